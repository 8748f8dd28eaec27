package com.belrorix.camerakit.internal;

/** A diagnostic: what happened, how severe, and when (in nanoseconds). */
public final class DiagnosticEvent {
    public final String description;
    public final Severity severity;
    public final long timestampNanos;

    /** The last argument is the unused marker of Kotlin's synthetic constructor. */
    public DiagnosticEvent(String description, Severity severity, long timestampNanos, Object marker) {
        this.description = description;
        this.severity = severity;
        this.timestampNanos = timestampNanos;
    }
}
