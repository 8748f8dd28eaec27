/*
 * Turns Android connectivity callbacks into NetworkState values pushed to a NetworkStateSink. Only
 * capability changes report an available state, built from the network and a capabilities getter
 * over the monitor's connectivity service. Losing the network, or the request finding none,
 * reports UNAVAILABLE. The remaining callbacks only check their arguments, so a network is not
 * reported available until its capabilities arrive.
 */
package com.belrorix.camerakit.internal;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkStateSink stateListener;
    public final NetworkMonitor networkMonitor;

    public NetworkStateCallback(NetworkStateSink subscriber, NetworkMonitor networkMonitor) {
        super();
        this.stateListener = subscriber;
        this.networkMonitor = networkMonitor;
    }

    @Override
    public final void onAvailable(Network network) {
        ArgChecks.checkNotNull(network, "network");
    }

    @Override
    public final void onBlockedStatusChanged(Network network, boolean blocked) {
        ArgChecks.checkNotNull(network, "network");
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        ArgChecks.checkNotNull(network, "network");
        ArgChecks.checkNotNull(networkCapabilities, "networkCapabilities");
        NetworkStateSink stateListener = this.stateListener;
        NetworkState unavailable = NetworkState.UNAVAILABLE;
        // Every capability change emits again, so the sink may see repeated available states for
        // the same network.
        stateListener.emit(NetworkStates.available(network, new NetworkCapabilitiesGetter(networkMonitor.connectivity)));
    }

    @Override
    public final void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        ArgChecks.checkNotNull(network, "network");
        ArgChecks.checkNotNull(linkProperties, "linkProperties");
    }

    @Override
    public final void onLosing(Network network, int maxMsToLive) {
        ArgChecks.checkNotNull(network, "network");
    }

    @Override
    public final void onLost(Network network) {
        ArgChecks.checkNotNull(network, "network");
        // The lost network is not passed on; the sink receives only the UNAVAILABLE state.
        this.stateListener.emit(NetworkState.UNAVAILABLE);
    }

    @Override
    public final void onUnavailable() {
        // Called when no network satisfies the request, so UNAVAILABLE is emitted without any
        // network argument to check.
        this.stateListener.emit(NetworkState.UNAVAILABLE);
    }
}
