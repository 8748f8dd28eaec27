package com.belrorix.camerakit.internal;

/** The extractor a WrappedExtractor hands its input to. */
public final class ExtractorDelegate {
}
