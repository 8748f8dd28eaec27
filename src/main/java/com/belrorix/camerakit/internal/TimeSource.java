package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/** A source of time: currentTime is the time now in the unit asked for. */
public interface TimeSource {
    long currentTime(TimeUnit unit);
}
