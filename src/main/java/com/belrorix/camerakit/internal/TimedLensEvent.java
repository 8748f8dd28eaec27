package com.belrorix.camerakit.internal;

import java.util.Calendar;

/** An applied lens's timings with the wall-clock time they were taken at and the calendar of the report. */
public final class TimedLensEvent {
    public final AppliedLensTimings timings;
    public final Long timestamp;
    public final Calendar calendar;

    public TimedLensEvent(AppliedLensTimings timings, Long timestamp, Calendar calendar) {
        this.timings = timings;
        this.timestamp = timestamp;
        this.calendar = calendar;
    }
}
