package com.belrorix.camerakit.internal;

/** How far a closed call got: processed by the server, refused, or dropped. */
public enum CallProgress {
    PROCESSED, REFUSED, DROPPED
}
