package com.belrorix.camerakit.internal;

public interface InstanceConstructor {
    Object construct();
}
