package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/** Wall-clock time (System.currentTimeMillis). */
public class WallClock implements Clock {
    public static final WallClock INSTANCE = new WallClock();

    @Override
    public long now(TimeUnit unit) {
        return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    /** now under its short name. */
    public final long a(TimeUnit unit) {
        return now(unit);
    }
}
