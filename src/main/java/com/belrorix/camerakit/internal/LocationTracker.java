/*
 * Implements the device location tracker over a GeoDataProcessor: getLocation reads its last
 * stored location. start and stop log the request and then send a StartLocationUpdates or
 * StopLocationUpdates command to its command consumer.
 */
package com.belrorix.camerakit.internal;

import android.location.Location;

import com.looksery.sdk.DeviceLocationTracker;
import com.looksery.sdk.domain.LocationTrackingParameters;

public final class LocationTracker implements DeviceLocationTracker {
   public final GeoDataProcessor provider;

   public LocationTracker(GeoDataProcessor provider) {
      this.provider = provider;
   }

   @Override
   public final Location getLocation() {
      return (Location)this.provider.lastLocation.get();
   }

   @Override
   public final void start(LocationTrackingParameters locationTrackingParameters) {
      ArgChecks.checkNotNullParam(locationTrackingParameters, "locationTrackingParameters");
      LogBridge.instance.log("DefaultGeoDataProcessor",
            "try get location with locationTrackingParameters = " + locationTrackingParameters);
      // The update interval in milliseconds and the distance filter in meters are copied from the
      // parameters into the command.
      this.provider.commands.accept(new StartLocationUpdates(locationTrackingParameters.getLocationUpdateIntervalMillis(),
            locationTrackingParameters.getDistanceFilterMeters()));
   }

   @Override
   public final void stop() {
      LogBridge.instance.log("DefaultGeoDataProcessor", "try to stop location updating");
      this.provider.commands.accept(StopLocationUpdates.INSTANCE);
   }
}
