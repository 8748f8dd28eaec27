/*
 * Function bound to one ConnectivityManager that returns the NetworkCapabilities for the Network
 * passed in.
 */
package com.belrorix.camerakit.internal;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkCapabilitiesGetter extends BoundFunctionRef implements UnaryFunction {
    public NetworkCapabilitiesGetter(ConnectivityManager connectivityManager) {
        // Passes the arity, the receiver, the owner class, and the method name and descriptor to
        // the base class.
        super(1, connectivityManager, ConnectivityManager.class, "getNetworkCapabilities", "getNetworkCapabilities(Landroid/net/Network;)Landroid/net/NetworkCapabilities;");
    }

    @Override
    public final Object invoke(Object obj) {
        Network network = (Network) obj;
        // Returns null when the manager does not know the network.
        return ((ConnectivityManager) this.receiver).getNetworkCapabilities(network);
    }
}
