package com.belrorix.camerakit.internal;

/** Turns the lens engine's log messages into entries, timed by its clock. */
public final class LogPipeline {
    public final TimeProvider timeSource;

    public LogPipeline(TimeProvider timeSource) {
        this.timeSource = timeSource;
    }
}
