package com.belrorix.camerakit.internal;

import java.io.Closeable;
import java.io.IOException;

/** Receives bytes from a {@link Buffer2} (a body sink). */
public interface Sink2 extends Closeable {
    void write(Buffer2 source, long byteCount) throws IOException;

    void flush() throws IOException;

    @Override
    void close() throws IOException;

    Timeout timeout();
}
