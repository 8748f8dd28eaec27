package com.belrorix.camerakit.internal;

import android.location.Location;
import java.util.concurrent.atomic.AtomicReference;

/** Location for lenses: the last location known, and the commands (start/stop updates) it is sent. */
public class GeoDataProcessor {
    public final AtomicReference<Location> lastLocation = new AtomicReference<>();
    public final ValueRelay commands = new ValueRelay();
}
