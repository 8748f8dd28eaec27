package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's Carousel, made on each get from what its inputs give then.
 */
public final class CarouselFactory implements GraphProvider {
    public final GraphProvider cameraSessionProvider;
    public final GraphProvider coreControllerProvider;
    public final GraphProvider emptyProvidersProvider;
    public final GraphProvider lensControllerProvider;

    public CarouselFactory(GraphProvider cameraSessionProvider, GraphProvider coreControllerProvider, GraphProvider emptyProvidersProvider, GraphProvider lensControllerProvider) {
        this.cameraSessionProvider = cameraSessionProvider;
        this.coreControllerProvider = coreControllerProvider;
        this.emptyProvidersProvider = emptyProvidersProvider;
        this.lensControllerProvider = lensControllerProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("Carousel", cameraSessionProvider.get(), coreControllerProvider.get(), emptyProvidersProvider.get(), lensControllerProvider.get());
    }
}
