package com.belrorix.camerakit.internal;

public interface Factory {
    Object create();
}
