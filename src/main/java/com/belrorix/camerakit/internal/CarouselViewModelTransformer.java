package com.belrorix.camerakit.internal;

/** Turns the carousel's state into what its view shows. */
public interface CarouselViewModelTransformer {
}
