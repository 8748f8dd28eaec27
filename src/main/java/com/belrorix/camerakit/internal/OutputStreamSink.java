package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.io.OutputStream;

/** A sink writing to an OutputStream. */
public final class OutputStreamSink implements Sink {
    public final OutputStream out;
    public final Timeout timeout;

    public OutputStreamSink(OutputStream out, Timeout timeout) {
        this.out = out;
        this.timeout = timeout;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        OkioUtil.checkOffsetAndCount(source.size, 0L, byteCount);
        while (byteCount > 0) {
            Segment s = source.head;
            int n = (int) Math.min(byteCount, s.limit - s.pos);
            out.write(s.data, s.pos, n);
            source.skip(n);
            byteCount -= n;
        }
    }

    @Override
    public void flush() throws IOException {
        out.flush();
    }

    @Override
    public void close() throws IOException {
        out.close();
    }

    @Override
    public Timeout timeout() {
        return timeout;
    }
}
