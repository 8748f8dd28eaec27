package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's LensSession, made on each get from what its inputs give then.
 */
public final class LensSessionFactory implements GraphProvider {
    public final GraphProvider component;
    public final GraphProvider sessionProvider;
    public final GraphProvider lensPipelineProvider;
    public final GraphProvider emptyProvidersProvider;

    public LensSessionFactory(GraphProvider component, GraphProvider sessionProvider, GraphProvider lensPipelineProvider, GraphProvider emptyProvidersProvider) {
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
