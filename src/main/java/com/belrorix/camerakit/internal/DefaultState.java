package com.belrorix.camerakit.internal;

/** The default (loading) state of a monitor. */
public enum DefaultState {
    INSTANCE
}
