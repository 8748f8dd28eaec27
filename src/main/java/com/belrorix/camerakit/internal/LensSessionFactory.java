package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's LensSession, made on each get from what its inputs give then.
 */
public final class LensSessionFactory implements kn4 {
    public final kn4 component;
    public final kn4 sessionProvider;
    public final kn4 lensPipelineProvider;
    public final kn4 emptyProvidersProvider;

    public LensSessionFactory(kn4 component, kn4 sessionProvider, kn4 lensPipelineProvider, kn4 emptyProvidersProvider) {
        this.component = component;
        this.sessionProvider = sessionProvider;
        this.lensPipelineProvider = lensPipelineProvider;
        this.emptyProvidersProvider = emptyProvidersProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("LensSession", component.get(), sessionProvider.get(), lensPipelineProvider.get(), emptyProvidersProvider.get());
    }
}
