package com.belrorix.camerakit.internal;

/** The lens core's audio output. */
public enum AudioOutput {
    INSTANCE
}
