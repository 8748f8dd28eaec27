package com.belrorix.camerakit.internal;

/**
 * Single-method interface that returns an int count.
 */
public interface CountProvider {
    int count();
}
