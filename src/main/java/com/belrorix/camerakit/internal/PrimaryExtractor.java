package com.belrorix.camerakit.internal;

/** The container extractor tried first. */
public final class PrimaryExtractor implements ContainerExtractor {
}
