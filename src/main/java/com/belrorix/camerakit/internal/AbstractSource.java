package com.belrorix.camerakit.internal;

/** Base of the HTTP/1.1 response-body sources: reads from the exchange's source until closed. */
public abstract class AbstractSource implements ByteSource {
    public final Http1Codec codec;
    public boolean closed;

    public AbstractSource(Http1Codec codec, int unused) {
        this.codec = codec;
    }

    @Override
    public long read(SourceBuffer sink, long byteCount) {
        try {
            return codec.source.read(sink, byteCount);
        } catch (RuntimeException e) {
            endOfInput(null, false);
            throw e;
        }
    }

    /** Ends the response body: the exchange is closed, with the error it ended with if any. */
    public final void endOfInput(java.io.IOException failure, boolean success) {
        if (codec.state == HttpStreamCodec.STATE_CLOSED) {
            return;
        }
        codec.state = HttpStreamCodec.STATE_CLOSED;
        codec.failure = success ? null : failure;
    }

    @Override
    public Timeout timeout() {
        return codec.source.timeout();
    }
}
