package com.belrorix.camerakit.internal;

/** The SDK's log under another name. */
public abstract class InternalLog {
    public static final LogTree INSTANCE = LogTree.INSTANCE;
}
