package com.belrorix.camerakit.internal;

/** A container extractor (short name). */
public final class ez5 implements Extractor {
}
