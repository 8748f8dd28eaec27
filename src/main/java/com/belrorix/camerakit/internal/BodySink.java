package com.belrorix.camerakit.internal;

import java.io.Closeable;
import java.io.IOException;

/** Receives bytes from a {@link SourceBuffer} (a body sink). */
public interface BodySink extends Closeable {
    void write(SourceBuffer source, long byteCount) throws IOException;

    void flush() throws IOException;

    @Override
    void close() throws IOException;

    Timeout timeout();
}
