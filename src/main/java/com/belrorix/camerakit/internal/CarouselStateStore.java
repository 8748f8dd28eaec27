package com.belrorix.camerakit.internal;

/** Keeps the carousel's state; the presenter reads the lenses' download status from it. */
public interface CarouselStateStore extends LensDownloadStatusProvider {
}
