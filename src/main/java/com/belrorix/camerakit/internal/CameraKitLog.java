package com.belrorix.camerakit.internal;

/** The camera kit's log (LogTree) under another name. */
public abstract class CameraKitLog {
    public static final LogTree DEFAULT = LogTree.INSTANCE;
}
