package com.belrorix.camerakit.internal;

/** How severe a log entry is. */
public enum LogSeverity {
    VERBOSE,
    DEBUG,
    INFO,
    WARNING,
    ERROR;

    public static final LogSeverityLookup Companion = new LogSeverityLookup();
}
