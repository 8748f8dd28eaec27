package com.belrorix.camerakit.internal;

/** An event of a channel's trace: what happened, how severe, and when (nanoseconds). */
public final class ChannelTraceEvent {
    public final String description;
    public final Severity severity;
    public final long timestampNanos;

    public ChannelTraceEvent(String description, Severity severity, long timestampNanos) {
        this.description = description;
        this.severity = severity;
        this.timestampNanos = timestampNanos;
    }
}
