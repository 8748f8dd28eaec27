package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's ContentInput, made on each get from what its inputs give then.
 */
public final class ContentInputFactory implements GraphProvider {
    public final GraphProvider contentSource;
    public final GraphProvider component;
    public final GraphProvider cameraInputProvider;
    public final GraphProvider referenceInputProvider;

    public ContentInputFactory(GraphProvider contentSource, GraphProvider component, GraphProvider cameraInputProvider, GraphProvider referenceInputProvider) {
        this.contentSource = contentSource;
        this.component = component;
        this.cameraInputProvider = cameraInputProvider;
        this.referenceInputProvider = referenceInputProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("ContentInput", contentSource.get(), component.get(), cameraInputProvider.get(), referenceInputProvider.get());
    }
}
