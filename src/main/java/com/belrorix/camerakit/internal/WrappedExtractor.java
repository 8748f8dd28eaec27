package com.belrorix.camerakit.internal;

/** A container extractor that hands its input to a delegate. */
public final class WrappedExtractor implements ContainerExtractor {
    public final ExtractorDelegate delegate;

    public WrappedExtractor(ExtractorDelegate delegate) {
        this.delegate = delegate;
    }
}
