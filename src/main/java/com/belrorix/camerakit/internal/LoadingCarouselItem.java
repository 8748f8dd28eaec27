package com.belrorix.camerakit.internal;

/** The carousel's loading item. */
public final class LoadingCarouselItem extends CarouselItem {
}
