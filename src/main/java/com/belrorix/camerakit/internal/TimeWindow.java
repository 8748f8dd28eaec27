package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/** How long a bus keeps its events before they are dropped unpublished. */
public final class TimeWindow {
    public final long duration;
    public final TimeUnit unit;

    public TimeWindow(long duration, TimeUnit unit) {
        this.duration = duration;
        this.unit = unit;
    }

    public final long toMillis() {
        return unit.toMillis(duration);
    }
}
