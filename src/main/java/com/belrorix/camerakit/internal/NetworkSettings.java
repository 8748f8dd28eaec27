package com.belrorix.camerakit.internal;

/** The lens core's network settings. */
public enum NetworkSettings {
    DEFAULT
}
