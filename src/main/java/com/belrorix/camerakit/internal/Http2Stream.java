package com.belrorix.camerakit.internal;

/** One HTTP/2 stream of a connection; its monitor guards the stream's state. */
public class Http2Stream {
    public final int id;
    public final Http2Connection connection;
    public final Http2Session session;
    public final AsyncTimeout readTimeout = new AsyncTimeout();
    public final Http2Source source;
    public Http2ErrorCode errorCode;
    public long unacknowledgedBytesRead;

    public Http2Stream(int id, Http2Connection connection, long maxReadBytes) {
        this.id = id;
        this.connection = connection;
        this.session = connection;
        this.source = new Http2Source(this, maxReadBytes);
    }

    /** Closes the stream with the code unless it already has one; whether it did. */
    public final boolean closeInternal(Http2ErrorCode code) {
        synchronized (this) {
            if (errorCode != null) {
                return false;
            }
            errorCode = code;
            notifyAll();
        }
        synchronized (session) {
            session.streams.remove(id);
        }
        return true;
    }

    /** A stream whose reader closed before the end is cancelled, and the peer told so. */
    public final void cancelIfNecessary() {
        boolean cancel;
        synchronized (this) {
            cancel = source.closed && !source.finished;
        }
        if (cancel && closeInternal(Http2ErrorCode.CANCEL)) {
            session.writer.resetStream(id, Http2ErrorCode.CANCEL);
        }
    }
}
