package com.belrorix.camerakit.internal;

/** The SDK's log under another name. */
public abstract class LogSink {
    public static final LogTree INSTANCE = LogTree.INSTANCE;
}
