package com.belrorix.camerakit.internal;

/** Tells the carousel presenter the lenses' download status. */
public interface LensDownloadStatusProvider {
}
