package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

/** A source that inflates a gzip stream read from another source. */
public final class GzipSource implements ByteSource {
    public final ByteSource source;
    private InputStreamSource inflated;

    public GzipSource(ByteSource source) {
        this.source = source;
    }

    @Override
    public long read(SourceBuffer sink, long byteCount) {
        if (inflated == null) {
            try {
                inflated = new InputStreamSource(new GZIPInputStream(new InputStream() {
                    final SourceBuffer buffer = new SourceBuffer();

                    @Override
                    public int read() {
                        if (buffer.size == 0L && source.read(buffer, Segment.SIZE) == -1L) {
                            return -1;
                        }
                        return buffer.readByte() & 0xff;
                    }
                }), source.timeout());
            } catch (IOException e) {
                throw OkioUtil.sneakyThrow(e);
            }
        }
        return inflated.read(sink, byteCount);
    }

    @Override
    public void close() {
        source.close();
    }

    @Override
    public Timeout timeout() {
        return source.timeout();
    }
}
