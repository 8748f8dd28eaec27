package com.belrorix.camerakit.internal;

/** Asks a cache to clear. */
public enum ClearSignal {
    INSTANCE
}
