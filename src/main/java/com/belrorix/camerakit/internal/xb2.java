package com.belrorix.camerakit.internal;

/** A container extractor (short name). */
public final class xb2 implements Extractor {
}
