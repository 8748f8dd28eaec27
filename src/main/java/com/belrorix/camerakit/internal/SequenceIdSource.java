package com.belrorix.camerakit.internal;

/** Attribution ids in sequence. */
public enum SequenceIdSource {
    INSTANCE
}
