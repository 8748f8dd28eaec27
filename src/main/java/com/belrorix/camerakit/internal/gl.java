package com.belrorix.camerakit.internal;

import java.nio.charset.Charset;

/** A {@link Buffer} under its short names: f = getByte, a = readString, d = skip. */
public class gl extends Buffer {
    public final byte f(long index) {
        return getByte(index);
    }

    public final String a(long byteCount, Charset charset) {
        return readString(byteCount, charset);
    }

    public final void d(long byteCount) {
        skip(byteCount);
    }
}
