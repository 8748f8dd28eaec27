package com.belrorix.camerakit.internal;

public enum JsonToken {
    NULL
}
