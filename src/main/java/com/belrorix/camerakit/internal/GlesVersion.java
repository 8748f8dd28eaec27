package com.belrorix.camerakit.internal;

public enum GlesVersion {
    GLES20,
    GLES30
}
