package com.belrorix.camerakit.internal;

/** A log message with its severity and time (milliseconds). */
public final class LogEntry {
    public final long timestamp;
    public final LogSeverity severity;
    public final String message;

    public LogEntry(long timestamp, LogSeverity severity, String message) {
        this.timestamp = timestamp;
        this.severity = severity;
        this.message = message;
    }
}
