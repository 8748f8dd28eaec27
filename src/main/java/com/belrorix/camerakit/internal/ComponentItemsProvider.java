package com.belrorix.camerakit.internal;

/** Provides the carousel component's items stream (what the component provides). */
public final class ComponentItemsProvider implements DependencyProvider {
    public final CarouselComponent component;

    public ComponentItemsProvider(CarouselComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return component.provide();
    }
}
