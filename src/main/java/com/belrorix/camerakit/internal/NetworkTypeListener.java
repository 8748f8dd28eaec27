package com.belrorix.camerakit.internal;

/** Told of the network type code whenever it changes. */
public interface NetworkTypeListener {
    void onNetworkTypeChanged(int networkType);
}
