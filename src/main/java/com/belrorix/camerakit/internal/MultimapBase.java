package com.belrorix.camerakit.internal;

/** A multimap's count of values. */
public abstract class MultimapBase {
    public transient int totalSize;
}
