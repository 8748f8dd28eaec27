package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's SessionBridge, made on each get from what its inputs give then.
 */
public final class SessionBridgeFactory implements GraphProvider {
    public final GraphProvider lensSessionProvider;

    public SessionBridgeFactory(GraphProvider lensSessionProvider) {
        this.lensSessionProvider = lensSessionProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("SessionBridge", lensSessionProvider.get());
    }
}
