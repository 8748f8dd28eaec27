package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's SessionPlugin, made on each get from what its inputs give then.
 */
public final class SessionPluginFactory implements GraphProvider {
    public final GraphProvider lensSessionProvider;

    public SessionPluginFactory(GraphProvider lensSessionProvider) {
        this.lensSessionProvider = lensSessionProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("SessionPlugin", lensSessionProvider.get());
    }
}
