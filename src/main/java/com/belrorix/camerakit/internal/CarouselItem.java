package com.belrorix.camerakit.internal;

/** Base of the carousel list items (IdleCarouselItem, LensCarouselItem, LoadingCarouselItem). */
public abstract class CarouselItem {
}
