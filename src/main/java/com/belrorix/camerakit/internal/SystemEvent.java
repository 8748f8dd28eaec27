package com.belrorix.camerakit.internal;

/** An analytics event: a system signal. */
public final class SystemEvent extends AnalyticsEvent {
    public final String systemId;
    public final String systemName;
    public final long timestamp;

    public SystemEvent(String systemId, String systemName, long timestamp) {
        this.systemId = systemId;
        this.systemName = systemName;
        this.timestamp = timestamp;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }
}
