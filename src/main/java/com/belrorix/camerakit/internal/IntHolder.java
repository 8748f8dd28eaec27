package com.belrorix.camerakit.internal;

/** Holds the int value IntHolderSetter sets. */
public final class IntHolder {
    public int r;
}
