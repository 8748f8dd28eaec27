package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.io.InputStream;

/** A source reading from an InputStream. */
public final class InputStreamSource implements ByteSource {
    public final InputStream input;
    public final Timeout timeout;

    public InputStreamSource(InputStream input, Timeout timeout) {
        this.input = input;
        this.timeout = timeout;
    }

    @Override
    public long read(SourceBuffer sink, long byteCount) {
        try {
            byte[] chunk = new byte[(int) Math.min(byteCount, Segment.SIZE)];
            int n = input.read(chunk);
            if (n == -1) {
                return -1L;
            }
            sink.write(chunk, 0, n);
            return n;
        } catch (IOException e) {
            throw OkioUtil.sneakyThrow(e);
        }
    }

    @Override
    public void close() {
        IoUtils.closeQuietly(input);
    }

    @Override
    public Timeout timeout() {
        return timeout;
    }
}
