package com.belrorix.camerakit.internal;

/** The SDK's log (LogTree) under another name. */
public abstract class LogBridge {
    public static final LogTree instance = LogTree.INSTANCE;
}
