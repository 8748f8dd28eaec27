package com.belrorix.camerakit.internal;

public abstract class AnalyticsEvent implements Timestamped {

    public AnalyticsEvent() {}

    public AnalyticsEvent(long timestamp) {
        this();
    }
}
