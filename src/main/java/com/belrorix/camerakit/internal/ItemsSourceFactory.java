package com.belrorix.camerakit.internal;

/** Makes the carousel items repository; its items stream is asked for on first use. */
public final class ItemsSourceFactory implements DependencyProvider {
    public final ComponentItemsProvider items;

    public ItemsSourceFactory(ComponentItemsProvider items) {
        this.items = items;
    }

    @Override
    public final Object get() {
        return new CarouselItemsRepository(Lazies.of(items::get));
    }
}
