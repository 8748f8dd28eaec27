package com.belrorix.camerakit.internal;

import android.os.SystemClock;
import java.util.concurrent.TimeUnit;

/** Time since boot (SystemClock.elapsedRealtimeNanos). */
public final class ElapsedClock implements Clock {
    public static final ElapsedClock INSTANCE = new ElapsedClock();

    @Override
    public long now(TimeUnit unit) {
        return unit.convert(SystemClock.elapsedRealtimeNanos(), TimeUnit.NANOSECONDS);
    }
}
