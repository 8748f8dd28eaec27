package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/** A clock: the current time in the unit asked for. */
public interface TimeProvider {
    long now(TimeUnit unit);
}
