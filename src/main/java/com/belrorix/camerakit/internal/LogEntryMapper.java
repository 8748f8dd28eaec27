/*
 * Converts a (log level, message) pair into a LogEntry. The entry is stamped with the pipeline
 * clock's current time in milliseconds, and the level maps to the LogSeverity constant of the same
 * name.
 */
package com.belrorix.camerakit.internal;

import com.looksery.sdk.Logger;

import java.util.concurrent.TimeUnit;

public final class LogEntryMapper implements Mapper {
    public final LogPipeline clock;

    public LogEntryMapper(LogPipeline pipeline) {
        this.clock = pipeline;
    }

    @Override
    public final Object apply(Object obj) {
        ValuePair pair = (ValuePair) obj;
        ArgChecks.checkParameter(pair, "<name for destructuring parameter 0>");
        Logger.LogLevel logLevel = (Logger.LogLevel) pair.first;
        String message = (String) pair.second;
        LogSeverityLookup companion = LogSeverity.Companion;
        String name = logLevel.name();
        companion.getClass();
        ArgChecks.checkParameter(name, "name");
        // Linear search by exact, case-sensitive name comparison. A level named X maps to the
        // severity constant named X if one exists.
        LogSeverity[] values = LogSeverity.values();
        int length = values.length;
        int i = 0;
        LogSeverity severity = null;
        while (true) {
            if (i >= length) {
                break;
            }
            LogSeverity candidate = values[i];
            if (ArgChecks.areEqual((Object) candidate.name(), (Object) name)) {
                severity = candidate;
                break;
            }
            i++;
        }
        // Levels with no same-named severity fall back to DEBUG rather than failing.
        if (severity == null) {
            severity = LogSeverity.DEBUG;
        }
        // The timestamp is taken when the pair is mapped, not when the message was produced.
        return new LogEntry(this.clock.timeSource.now(TimeUnit.MILLISECONDS), severity, message);
    }
}
