/*
 * Sets up an LSCoreManagerWrapper for location-based effects. It installs a location tracker fed
 * by the GeoDataController, a geo-data listener that turns each callback into a weather-data
 * request on the controller, and a compass tracker built from the context and that same location
 * tracker. Each step is logged before it is applied.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;

import com.looksery.sdk.DeviceCompassTracker;
import com.looksery.sdk.LSCoreManagerWrapper;
import com.looksery.sdk.Trackers;
import com.looksery.sdk.listener.GeoDataListener;

public final class DefaultGeoDataProcessor extends LambdaBase implements UnaryFunction {
    public final Context context;
    public final GeoDataController processor;

    public DefaultGeoDataProcessor(Context context, GeoDataController geoDataController) {
        super(1);
        this.context = context;
        this.processor = geoDataController;
    }

    @Override
    public final Object invoke(Object obj) {
        configure((LSCoreManagerWrapper) obj);
        return Unit.INSTANCE;
    }

    public final void configure(LSCoreManagerWrapper lSCoreManagerWrapper) {
        ArgChecks.checkNotNullParameter(lSCoreManagerWrapper, "$this$postAndAddToDispose");
        // One tracker instance serves both as the device location tracker and as the compass
        // tracker's location source.
        LocationTracker locationTracker = new LocationTracker(this.processor);
        Logger logger = Logs.DEFAULT;
        logger.log("DefaultGeoDataProcessor", "setDeviceLocationTracker: [" + locationTracker + "]");
        lSCoreManagerWrapper.setDeviceLocationTracker(locationTracker);
        GeoDataController controller = this.processor;
        // The listener captures the controller, so every callback pushes
        // WeatherDataRequest.INSTANCE onto the controller's requests.
        GeoDataListener listener = () -> configure$requestWeatherData(controller);
        logger.log("DefaultGeoDataProcessor", "setGeoDataListener: [" + listener + "]");
        lSCoreManagerWrapper.setGeoDataListener(listener);
        DeviceCompassTracker tracker = Trackers.deviceCompass(this.context, locationTracker);
        logger.log("DefaultGeoDataProcessor", "setDeviceCompassTracker: [" + tracker + "]");
        lSCoreManagerWrapper.setDeviceCompassTracker(tracker);
    }

    /**
     * A null controller fails the not-null check before anything is logged.
     */
    public static final void configure$requestWeatherData(GeoDataController controller) {
        ArgChecks.checkNotNullParameter(controller, "this$0");
        Logs.DEFAULT.log("DefaultGeoDataProcessor", "try to request weather data");
        controller.requests.accept(WeatherDataRequest.INSTANCE);
    }
}
