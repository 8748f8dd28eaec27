package com.belrorix.camerakit.internal;

/** The handle that holds nothing: disposing it does nothing and it is never disposed. */
public enum x22 implements b02 {
    INSTANCE;

    @Override
    public void c() {
    }

    @Override
    public boolean p() {
        return false;
    }
}
