package com.belrorix.camerakit.internal;

/** The container extractor tried last. */
public final class FallbackExtractor implements ContainerExtractor {
}
