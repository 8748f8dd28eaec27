package com.belrorix.camerakit.internal;

/** Collects the player's events, stamped by its clock. */
public final class EventCollector {
    public final TimeSource clock;

    public EventCollector(TimeSource clock) {
        this.clock = clock;
    }
}
