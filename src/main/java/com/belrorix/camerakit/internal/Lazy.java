package com.belrorix.camerakit.internal;

/** A lazily computed value (Kotlin's Lazy). */
public interface Lazy {
    Object getValue();

    boolean isInitialized();
}
