package com.belrorix.camerakit.internal;

/** The carousel's empty (idle) item. */
public final class IdleCarouselItem extends CarouselItem {
}
