package com.belrorix.camerakit.internal;

/** A component that provides its main part. */
public interface CoreComponent {
    Object provide();
}
