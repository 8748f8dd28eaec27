package com.belrorix.camerakit.internal;

/** Takes the network states a callback reports. */
public interface NetworkStateSink {
    void emit(NetworkState state);
}
