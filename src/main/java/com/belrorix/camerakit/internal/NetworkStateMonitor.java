/*
 * Tracks the device's connection type as an integer code and notifies weakly held listeners when
 * it changes. One static instance registers a receiver for connectivity broadcasts.
 * updateNetworkType stores a new code under lock and calls every live listener. addListener gives
 * a new listener the current code on the main thread. getConnectionType maps the active network's
 * type and mobile subtype to these codes.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NetworkStateMonitor {

    public static NetworkStateMonitor instance;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final CopyOnWriteArrayList<WeakReference<NetworkTypeListener>> listeners = new CopyOnWriteArrayList<>();
    public final Object lock = new Object();
    /**
     * Starts at 0 and is read and written only under lock.
     */
    public int networkType = 0;

    /**
     * Synchronized so two first callers cannot build two monitors; later calls ignore their
     * context and return the first instance.
     */
    public static synchronized NetworkStateMonitor getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkStateMonitor(context);
        }
        return instance;
    }

    @SuppressWarnings("deprecation")
    public static int getConnectionType(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return 0;
        }
        NetworkInfo networkInfo;
        try {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (SecurityException e) {
            return 0;
        }
        if (networkInfo != null && networkInfo.isConnected()) {
            int type = networkInfo.getType();
            switch (type) {
                case ConnectivityManager.TYPE_WIFI:
                    return 2;
                case ConnectivityManager.TYPE_ETHERNET:
                    return 7;
                case ConnectivityManager.TYPE_WIMAX:
                    return 5;
                case ConnectivityManager.TYPE_MOBILE:
                case ConnectivityManager.TYPE_MOBILE_DUN:
                case ConnectivityManager.TYPE_MOBILE_HIPRI:
                    // MOBILE_DUN and MOBILE_HIPRI share the subtype table with MOBILE; unlisted
                    // subtypes give 6.
                    switch (networkInfo.getSubtype()) {
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                            return 3;
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                        case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                            return 4;
                        case TelephonyManager.NETWORK_TYPE_LTE:
                            return 5;
                        case TelephonyManager.NETWORK_TYPE_IWLAN:
                            return 2;
                        case TelephonyManager.NETWORK_TYPE_NR:
                            if (DeviceInfo.sdkInt >= 29) {
                                return 9;
                            }
                            return 0;
                        default:
                            return 6;
                    }
                default:
                    // Any other connected transport type gives 8.
                    return 8;
            }
        }
        return 1;
    }

    public NetworkStateMonitor(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // The receiver is given this monitor, and the code stays 0 until updateNetworkType first
        // changes it.
        context.registerReceiver(new NetworkStateReceiver(this, 0), filter);
    }

    public final void addListener(NetworkTypeListener listener) {
        // CopyOnWriteArrayList iterates over a snapshot, so removing cleared references during the
        // loop throws no ConcurrentModificationException.
        for (Iterator<WeakReference<NetworkTypeListener>> i = listeners.iterator(); i.hasNext(); ) {
            WeakReference<NetworkTypeListener> item = i.next();
            if (item.get() == null) {
                listeners.remove(item);
            }
        }
        // The listener is held only weakly, so once the caller stops referencing it, it can be
        // collected and silently dropped.
        listeners.add(new WeakReference<>(listener));
        // The current code is read when the posted task runs on the main thread, not when
        // addListener is called.
        mainHandler.post(() -> listener.onNetworkTypeChanged(NetworkStateMonitor.this.getNetworkType()));
    }

    public static void updateNetworkType(NetworkStateMonitor monitor, int networkType) {
        synchronized (monitor.lock) {
            // An unchanged code returns early, so repeated broadcasts of the same type notify no
            // one.
            if (monitor.networkType == networkType) {
                return;
            }
            monitor.networkType = networkType;
        }
        // Listeners are called on the calling thread after the lock is released, so a slow
        // listener does not block getNetworkType callers.
        for (WeakReference<NetworkTypeListener> refListener : monitor.listeners) {
            NetworkTypeListener listener = refListener.get();
            if (listener != null) {
                listener.onNetworkTypeChanged(networkType);
            } else {
                // Clean up the garbage that has been collected by GC
                monitor.listeners.remove(refListener);
            }
        }
    }

    public final int getNetworkType() {
        synchronized (lock) {
            return networkType;
        }
    }
}
