package com.belrorix.camerakit.internal;

/** The screen density an asset request asks for. */
public enum DensityRequest {
    DEFAULT
}
