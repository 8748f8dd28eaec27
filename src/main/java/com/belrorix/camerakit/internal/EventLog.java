/*
 * Records channel trace events by mapping each event's severity to a java.util.logging level. Each
 * event is written, prefixed with the log id in brackets, to a shared logger named after
 * ChannelLog. The constructor records a creation event from the given description and timestamp.
 */
package com.belrorix.camerakit.internal;

import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public final class EventLog {
    public static final Logger LOGGER = Logger.getLogger(ChannelLog.class.getName());
    public final Object lock = new Object();
    public final LogId logId;

    public static void logRecord(LogId logId, Level level, String str) {
        // The record and its message string are built only when the level is loggable.
        if (LOGGER.isLoggable(level)) {
            LogRecord logRecord = new LogRecord(level, "[" + logId + "] " + str);
            logRecord.setLoggerName(LOGGER.getName());
            // Source class and method are set explicitly, so the logging framework does not infer
            // them from the call stack.
            logRecord.setSourceClassName(LOGGER.getName());
            logRecord.setSourceMethodName("log");
            LOGGER.log(logRecord);
        }
    }

    public EventLog(LogId logId, long j, String str) {
        // The description is checked before concat, which would otherwise throw
        // NullPointerException on null.
        Validation.requireNotNull(str, "description");
        this.logId = (LogId) Validation.requireNotNull(logId, "logId");
        addRecord(new EventBuilder().setDescription(str.concat(" created")).setSeverity(Severity.CT_INFO).setTimestampNanos(j).build());
    }

    public final void addRecord(ChannelTraceEvent event) {
        Level level;
        switch (event.severity) {
            // Error maps to FINE, warning to FINER, and every other severity to FINEST.
            case CT_ERROR:
                level = Level.FINE;
                break;
            case CT_WARNING:
                level = Level.FINER;
                break;
            default:
                level = Level.FINEST;
                break;
        }
        synchronized (this.lock) {
        }
        logRecord(this.logId, level, event.description);
    }
}
