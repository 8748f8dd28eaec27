package com.belrorix.camerakit.internal;

/**
 * Plain mutable counter that starts at 0; it has no synchronization.
 */
public final class IntCounter {

    public int count;
}
