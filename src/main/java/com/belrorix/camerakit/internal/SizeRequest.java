package com.belrorix.camerakit.internal;

/** The size an asset request asks for. */
public enum SizeRequest {
    DEFAULT
}
