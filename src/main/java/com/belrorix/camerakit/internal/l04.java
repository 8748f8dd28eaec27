package com.belrorix.camerakit.internal;

/** A container extractor with its flags (short name). */
public final class l04 implements Extractor {
    public final int flags;

    public l04(int flags) {
        this.flags = flags;
    }
}
