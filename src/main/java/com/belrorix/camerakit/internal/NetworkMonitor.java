package com.belrorix.camerakit.internal;

import android.net.ConnectivityManager;

/** Watches the network through the connectivity service. */
public class NetworkMonitor {
    public final ConnectivityManager connectivity;

    public NetworkMonitor(ConnectivityManager connectivity) {
        this.connectivity = connectivity;
    }
}
