package com.belrorix.camerakit.internal;

/** What the carousel presenter asks for the lenses to show (a CarouselItemsRepository). */
public interface CarouselUseCase {
}
