package com.belrorix.camerakit.internal;

import java.io.IOException;

/** A stream was reset by the peer, or closed with an error. */
public final class StreamResetException extends IOException {
    public final Http2ErrorCode errorCode;

    public StreamResetException(Http2ErrorCode errorCode) {
        super("stream was reset: " + errorCode);
        this.errorCode = errorCode;
    }
}
