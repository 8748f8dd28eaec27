package com.belrorix.camerakit.internal;

/** Extracts samples from one container format. */
public interface Extractor {
}
