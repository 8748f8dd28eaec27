package com.belrorix.camerakit.internal;

/** SeekPoint under its short name. */
public final class n45 extends SeekPoint {
    public n45(long timeUs, long position) {
        super(timeUs, position);
    }
}
