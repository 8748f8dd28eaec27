package com.belrorix.camerakit.internal;

/** A platform codec, by name. */
public final class CodecInfo {
    public final String name;

    public CodecInfo(String name) {
        this.name = name;
    }
}
