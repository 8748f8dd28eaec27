package com.belrorix.camerakit.internal;

/** Provides a new subject for the lenses graph's events. */
public enum EventSubjectHolder implements GraphProvider {
    INSTANCE;

    @Override
    public final Object get() {
        return new EventSubject();
    }
}
