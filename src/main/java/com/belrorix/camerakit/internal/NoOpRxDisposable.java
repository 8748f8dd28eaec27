package com.belrorix.camerakit.internal;

/** The handle that holds nothing: disposing it does nothing and it is never disposed. */
public enum NoOpRxDisposable implements RxDisposable {
    INSTANCE;

    @Override
    public void c() {
    }

    @Override
    public boolean p() {
        return false;
    }
}
