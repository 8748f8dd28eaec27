package com.belrorix.camerakit.internal;

/** A lazily computed value (Kotlin's Lazy). */
public interface f63 {
    Object getValue();

    boolean isInitialized();
}
