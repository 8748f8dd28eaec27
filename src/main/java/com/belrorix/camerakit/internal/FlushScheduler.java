package com.belrorix.camerakit.internal;

/** Schedules flushes of its state's flusher. */
public class FlushScheduler {
    public final FlushState state;

    public FlushScheduler(FlushState state) {
        this.state = state;
    }
}
