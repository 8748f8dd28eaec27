package com.belrorix.camerakit.internal;

/** The quality an asset request asks for. */
public enum QualityRequest {
    DEFAULT
}
