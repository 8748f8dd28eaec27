package com.belrorix.camerakit.internal;

/** An analytics event: the sessions counted so far. */
public final class SessionCountEvent extends AnalyticsEvent {
    public final long sessionCount;
    public final boolean firstWithinDay;
    public final long lastSessionTimeMs;
    public final long sessionDurationMs;
    public final long sessionDurationOfDayMs;
    public final long timestamp;

    public SessionCountEvent(long sessionCount, boolean firstWithinDay, long lastSessionTimeMs, long sessionDurationMs, long sessionDurationOfDayMs, long timestamp) {
        this.sessionCount = sessionCount;
        this.firstWithinDay = firstWithinDay;
        this.lastSessionTimeMs = lastSessionTimeMs;
        this.sessionDurationMs = sessionDurationMs;
        this.sessionDurationOfDayMs = sessionDurationOfDayMs;
        this.timestamp = timestamp;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }
}
