package com.belrorix.camerakit.internal;

/** Publishes events of one type. */
public class EventPublisher {
    public final String eventType;

    public EventPublisher(String eventType) {
        this.eventType = eventType;
    }
}
