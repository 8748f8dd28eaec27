package com.belrorix.camerakit.internal;

import android.net.Network;

/** Whether a network is available; an available one comes with the network and its capabilities. */
public class NetworkState {
    public static final NetworkState UNAVAILABLE = new NetworkState(false, null, null);

    public final boolean available;
    public final Network network;
    public final Object capabilities;

    public NetworkState(boolean available, Network network, Object capabilities) {
        this.available = available;
        this.network = network;
        this.capabilities = capabilities;
    }
}
