package com.belrorix.camerakit.internal;

/** The SDK's log (LogTree) under the name ObjectQueueLeaser uses. */
public abstract class Loggers {
    public static final LogTree instance = LogTree.INSTANCE;
}
