package com.belrorix.camerakit.internal;

/** Holds the int value ob3 sets. */
public final class wb3 {
    public int r;
}
