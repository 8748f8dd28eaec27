// Stand-in for the native lens engine's Java API (com.looksery.sdk, not served anywhere): the
// device location the engine reads, started and stopped by it.
package com.looksery.sdk;

import android.location.Location;

import com.looksery.sdk.domain.LocationTrackingParameters;

public interface DeviceLocationTracker {
    void start(LocationTrackingParameters parameters);

    void stop();

    Location getLocation();
}
