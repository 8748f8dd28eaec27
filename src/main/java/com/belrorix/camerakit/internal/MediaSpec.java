package com.belrorix.camerakit.internal;

/** The media an asset request asks for. */
public enum MediaSpec {
    DEFAULT
}
