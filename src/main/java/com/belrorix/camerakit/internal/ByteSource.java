package com.belrorix.camerakit.internal;

import java.io.Closeable;

/** Supplies bytes into a {@link SourceBuffer} (okio's Source); read returns -1 at the end. */
public interface ByteSource extends Closeable {
    long read(SourceBuffer sink, long byteCount);

    @Override
    void close();

    Timeout timeout();
}
