package com.belrorix.camerakit.internal;

import java.io.Closeable;
import java.io.IOException;

/** Receives bytes from a {@link Buffer} (okio's Sink). */
public interface Sink extends Closeable {
    void write(Buffer source, long byteCount) throws IOException;

    void flush() throws IOException;

    @Override
    void close() throws IOException;

    Timeout timeout();
}
