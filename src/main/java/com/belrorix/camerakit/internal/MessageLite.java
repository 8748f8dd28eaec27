package com.belrorix.camerakit.internal;

public interface MessageLite {
    int getSerializedSize();
}
