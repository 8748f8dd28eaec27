package com.belrorix.camerakit.internal;

/** The SDK's log (LogTree) under the names its callers use. */
public abstract class Logs {
    public static final LogTree a = LogTree.INSTANCE;
    public static final LogTree DEFAULT = LogTree.INSTANCE;
    public static final LogTree INSTANCE = LogTree.INSTANCE;
    public static final LogTree sink = LogTree.INSTANCE;
}
