package com.belrorix.camerakit.internal;

public interface KeyDescriptor {
    ConfigKey keyType();
}
