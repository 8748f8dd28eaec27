package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's ContentInput, made on each get from what its inputs give then.
 */
public final class ContentInputFactory implements kn4 {
    public final kn4 contentSource;
    public final kn4 component;
    public final kn4 cameraInputProvider;
    public final kn4 referenceInputProvider;

    public ContentInputFactory(kn4 contentSource, kn4 component, kn4 cameraInputProvider, kn4 referenceInputProvider) {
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
