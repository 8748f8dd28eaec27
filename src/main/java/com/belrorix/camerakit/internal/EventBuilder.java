package com.belrorix.camerakit.internal;

/** Builds a {@link ChannelTraceEvent}; description, severity and timestamp are required. */
public final class EventBuilder {
    public String description;
    public Severity severity;
    public Long timestampNanos;

    public EventBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    public EventBuilder setSeverity(Severity severity) {
        this.severity = severity;
        return this;
    }

    public EventBuilder setTimestampNanos(long timestampNanos) {
        this.timestampNanos = timestampNanos;
        return this;
    }

    public ChannelTraceEvent build() {
        Validation.requireNotNull(description, "description");
        Validation.requireNotNull(severity, "severity");
        Validation.requireNotNull(timestampNanos, "timestampNanos");
        return new ChannelTraceEvent(description, severity, timestampNanos);
    }
}
