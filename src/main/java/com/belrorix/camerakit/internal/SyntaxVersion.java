package com.belrorix.camerakit.internal;

public enum SyntaxVersion {
    PROTO2,
    PROTO3
}
