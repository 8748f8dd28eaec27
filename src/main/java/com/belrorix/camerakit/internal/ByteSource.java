package com.belrorix.camerakit.internal;

import java.io.Closeable;

/** Supplies bytes into a {@link Buffer2} (okio's Source); read returns -1 at the end. */
public interface ByteSource extends Closeable {
    long read(Buffer2 sink, long byteCount);

    @Override
    void close();

    Timeout timeout();
}
