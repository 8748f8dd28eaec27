package com.belrorix.camerakit.internal;

/** The carousel's items: items is the (lazily made) stream of the item lists. */
public final class CarouselItemsRepository implements CarouselUseCase {
    public final LazyValue items;

    public CarouselItemsRepository(LazyValue items) {
        this.items = items;
    }
}
