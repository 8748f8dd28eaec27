package com.belrorix.camerakit.internal;

/** A connection's state. */
public enum ConnectivityState {
    CONNECTING, READY, TRANSIENT_FAILURE, IDLE, SHUTDOWN
}
