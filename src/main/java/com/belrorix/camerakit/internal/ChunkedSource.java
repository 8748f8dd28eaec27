/*
 * Reads an HTTP/1.1 chunked response body. Each read returns at most the bytes left in the current
 * chunk, and parses the next chunk-size line once the current chunk is used up. The zero-length
 * last chunk ends the body: its trailers are read and the exchange is told that input has ended.
 * Closing before the end tries briefly to drain the remaining body, and otherwise reports that
 * input ended without success.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

import lombok.SneakyThrows;

public final class ChunkedSource extends AbstractSource {
    /**
     * -1 means no chunk header has been read yet. 0 means the current chunk is done and the line
     * break after it still has to be consumed.
     */
    public long bytesRemaining = -1;
    public final Http1Codec exchange;
    public boolean hasMoreChunks = true;
    public final HttpUrl requestHeaders;

    public ChunkedSource(Http1Codec http1Codec, HttpUrl httpUrl) {
        super(http1Codec, 0);
        this.exchange = http1Codec;
        this.requestHeaders = httpUrl;
    }

    @Override
    @SneakyThrows
    public final long read(SourceBuffer sink, long j) {
        // Checks run in a fixed order: a negative count, then a closed source, then an exhausted
        // body, which returns -1.
        if (j >= 0) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            } else if (!this.hasMoreChunks) {
                return -1L;
            } else {
                long j2 = this.bytesRemaining;
                // Example: before the first chunk, -1 skips reading the line break; after a chunk
                // is exhausted, 0 first consumes the line break that ends it.
                if (j2 == 0 || j2 == -1) {
                    if (j2 != -1) {
                        Http1Codec codec = this.exchange;
                        codec.source.readUtf8LineStrict();
                    }
                    try {
                        this.bytesRemaining = this.exchange.source.readHexadecimalUnsignedLong();
                        String trim = this.exchange.source.readUtf8LineStrict().trim();
                        // Example: "1a;name=v" gives 26 bytes with an allowed extension, while "1a
                        // x" fails because any trailing text must begin with ';'.
                        if (this.bytesRemaining < 0 || (!trim.isEmpty() && !trim.startsWith(";"))) {
                            throw new ProtocolException("expected chunk size and optional extensions but was \"" + this.bytesRemaining + trim + "\"");
                        }
                    } catch (NumberFormatException e) {
                        // A chunk size that is not hexadecimal surfaces as a ProtocolException.
                        throw new ProtocolException(e.getMessage());
                    }
                    if (this.bytesRemaining == 0) {
                        this.hasMoreChunks = false;
                        // The last chunk is followed by trailers, which may carry cookies.
                        Http1Codec codec = this.exchange;
                        CookieJar cookieJar = codec.client.cookieJar;
                        HttpUrl url = this.requestHeaders;
                        Headers trailers = codec.readHeaders();
                        int flags = HeaderReceiver.flags;
                        if (cookieJar != NoCookies.INSTANCE && !Cookies.parseAll(url, trailers).isEmpty()) {
                            cookieJar.getClass();
                        }
                        endOfInput(null, true);
                    }
                    if (!this.hasMoreChunks) {
                        return -1L;
                    }
                }
            }
            // Example: asking for 8192 bytes with 26 left in the chunk reads at most 26, leaving
            // the rest for the next chunk header.
            long read = super.read(sink, Math.min(j, this.bytesRemaining));
            if (read != -1) {
                this.bytesRemaining -= read;
                return read;
            } else {
                // If the underlying source ends in the middle of a chunk, input is ended with this
                // error before the error is thrown.
                ProtocolException protocolException = new ProtocolException("unexpected end of stream");
                endOfInput(protocolException, false);
                throw protocolException;
            }
        } else {
            throw new IllegalArgumentException("byteCount < 0: " + j);
        }
    }

    @Override
    public final void close() {
        if (!this.closed) {
            if (this.hasMoreChunks) {
                boolean discarded;
                try {
                    // Gives up after 100 ms. If the remaining body cannot be discarded in that
                    // time, input is ended with no error and a false flag.
                    discarded = SourceUtils.discard(this, 100, TimeUnit.MILLISECONDS);
                } catch (Exception e) {
                    // discard may throw an IOException without declaring it
                    if (!(e instanceof IOException)) {
                        throw e;
                    }
                    discarded = false;
                }
                if (!discarded) {
                    endOfInput(null, false);
                }
            }
            // closed is set last, so repeated calls to close do nothing.
            this.closed = true;
        }
    }
}
