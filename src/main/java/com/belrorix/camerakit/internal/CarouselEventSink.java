package com.belrorix.camerakit.internal;

/** Where the carousel's events go; the presenter reads content descriptions from it. */
public interface CarouselEventSink extends LensContentDescriptionProvider {
}
