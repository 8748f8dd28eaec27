package com.belrorix.camerakit.internal;

import android.net.Network;

public abstract class NetworkStates {
    /** The available state of the network, with the capabilities the getter gives for it. */
    public static NetworkState available(Network network, UnaryFunction capabilitiesGetter) {
        return new NetworkState(true, network, capabilitiesGetter.invoke(network));
    }
}
