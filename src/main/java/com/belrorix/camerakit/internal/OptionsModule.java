package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

/** Provides the default carousel options: widgets placed above the carousel. */
public final class OptionsModule implements OptionsFactory {
    public static final OptionsModule INSTANCE = new OptionsModule();

    @Override
    public final Object get() {
        return new CarouselOptions(LensesComponent.Carousel.LayoutPlacement.Above.INSTANCE);
    }
}
