package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

/** The carousel's options: where its default widgets are placed. */
public final class CarouselOptions {
    public final LensesComponent.Carousel.LayoutPlacement placement;

    public CarouselOptions(LensesComponent.Carousel.LayoutPlacement placement) {
        this.placement = placement;
    }

    public final LensesComponent.Carousel.LayoutPlacement placement() {
        return placement;
    }
}
