package com.belrorix.camerakit.internal;

/** The SDK's log (LogTree) under its short name. */
public abstract class nm5 {
    public static final LogTree a = LogTree.INSTANCE;
}
