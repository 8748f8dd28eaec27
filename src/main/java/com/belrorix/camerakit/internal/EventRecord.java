package com.belrorix.camerakit.internal;

import java.util.Objects;

/** A lens event that happened: its id and payload. */
public final class EventRecord {
    public final String id;
    public final Object payload;

    public EventRecord(String id, Object payload) {
        this.id = id;
        this.payload = payload;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EventRecord && Objects.equals(id, ((EventRecord) other).id)
                && Objects.equals(payload, ((EventRecord) other).payload);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, payload);
    }
}
