package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's Carousel, made on each get from what its inputs give then.
 */
public final class CarouselFactory implements kn4 {
    public final kn4 cameraSessionProvider;
    public final kn4 coreControllerProvider;
    public final kn4 emptyProvidersProvider;
    public final kn4 lensControllerProvider;

    public CarouselFactory(kn4 cameraSessionProvider, kn4 coreControllerProvider, kn4 emptyProvidersProvider, kn4 lensControllerProvider) {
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
