/*
 * Maps an AppliedLensTimings value to a TimedLensEvent that carries the current time in
 * milliseconds and a Calendar for the GMT-8 zone.
 */
package com.belrorix.camerakit.internal;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class AppliedLensTimingMapper implements Mapper {
    public final LensTimingConfig timingConfig;

    public AppliedLensTimingMapper(LensTimingConfig timingConfig) {
        this.timingConfig = timingConfig;
    }

    @Override // com.belrorix.camerakit.internal.Mapper
    public final Object apply(Object obj) {
        AppliedLensTimings timings = (AppliedLensTimings) obj;
        Checks.notNullParameter(timings, "appliedLensTimings");
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Checks.notNullParameter(timeUnit, "timeUnit");
        // Converting milliseconds to milliseconds leaves the wall-clock value unchanged, so the
        // result equals System.currentTimeMillis().
        long convert = timeUnit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        // GMT-8 is a fixed offset with no daylight saving.
        Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("GMT-8"));
        Checks.notNullExpression(instance, "getInstance(TimeZone.get…ne(DEFAULT_TIME_ZONE_ID))");
        return new TimedLensEvent(timings, Long.valueOf(convert), instance);
    }
}
