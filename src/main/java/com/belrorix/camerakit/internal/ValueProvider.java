package com.belrorix.camerakit.internal;

/** Provides a value on each get(). */
public interface ValueProvider {
    Object get();
}
