package com.belrorix.camerakit.internal;

public interface Buildable {
    Object build();
}
