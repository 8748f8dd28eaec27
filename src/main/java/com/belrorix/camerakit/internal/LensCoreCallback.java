package com.belrorix.camerakit.internal;

/** Registered on the lens core for a lens stream holder. */
public final class LensCoreCallback {
    public final LensObservableHolder holder;

    public LensCoreCallback(LensObservableHolder holder) {
        this.holder = holder;
    }
}
