package com.belrorix.camerakit.internal;

/** A parent channel's state. */
public enum ChannelState {
    IDLE, CONNECTING, READY, TRANSIENT_FAILURE, SHUTDOWN
}
