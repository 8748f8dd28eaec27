package com.belrorix.camerakit.internal;

/** The network module: c is its network client. */
public class NetworkModule {
    public final NetworkClient c;

    public NetworkModule(NetworkClient client) {
        this.c = client;
    }
}
