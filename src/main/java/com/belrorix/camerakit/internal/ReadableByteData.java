package com.belrorix.camerakit.internal;

/** Bytes to read, with optional mark and reset. */
public interface ReadableByteData {
    int readableBytes();

    void close();

    boolean markSupported();

    void mark();

    void reset();
}
