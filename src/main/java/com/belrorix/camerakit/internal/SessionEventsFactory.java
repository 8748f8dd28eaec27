package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's SessionEvents, made on each get from what its inputs give then.
 */
public final class SessionEventsFactory implements GraphProvider {
    public final GraphProvider sessionProvider;

    public SessionEventsFactory(GraphProvider sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("SessionEvents", sessionProvider.get());
    }
}
