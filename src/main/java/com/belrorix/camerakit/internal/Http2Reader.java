package com.belrorix.camerakit.internal;

/** Reads the frames of a connection and hands new streams to its session. */
public class Http2Reader {
    public final Http2Session session;

    public Http2Reader(Http2Session session) {
        this.session = session;
    }
}
