package com.belrorix.camerakit.internal;

/** The SDK's log (LogTree) under another name. */
public abstract class LensLogger {
    public static final LogTree INSTANCE = LogTree.INSTANCE;
}
