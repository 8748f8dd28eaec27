package com.belrorix.camerakit.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** On each connectivity broadcast, gives the monitor the current connection type. */
public final class NetworkStateReceiver extends BroadcastReceiver {
    public final NetworkStateMonitor monitor;

    public NetworkStateReceiver(NetworkStateMonitor monitor, int unused) {
        this.monitor = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkStateMonitor.updateNetworkType(monitor, NetworkStateMonitor.getConnectionType(context));
    }
}
