package com.belrorix.camerakit.internal;

/** The writing side of an HTTP/1.1 exchange: the socket's sink and the exchange state. */
public class HttpStreamCodec {
    public static final int STATE_IDLE = 0;
    public static final int STATE_OPEN_REQUEST_BODY = 1;
    public static final int STATE_WRITING_REQUEST_BODY = 2;
    public static final int STATE_READ_RESPONSE_HEADERS = 3;
    public static final int STATE_OPEN_RESPONSE_BODY = 4;
    public static final int STATE_READING_RESPONSE_BODY = 5;
    public static final int STATE_CLOSED = 6;

    public final ByteSink sink;
    public int state = STATE_IDLE;

    public HttpStreamCodec(ByteSink sink) {
        this.sink = sink;
    }
}
