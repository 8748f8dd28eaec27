package com.belrorix.camerakit.internal;

/** Tells the peer that a stream (0: the connection) read the given bytes. */
public final class WindowUpdateTask extends NamedTask {
    public final Http2Connection connection;
    public final int streamId;
    public final long unacknowledgedBytesRead;

    public WindowUpdateTask(Http2Connection connection, Object[] args, int streamId, long unacknowledgedBytesRead) {
        super("OkHttp Window Update %s stream %d", args);
        this.connection = connection;
        this.streamId = streamId;
        this.unacknowledgedBytesRead = unacknowledgedBytesRead;
    }

    @Override
    public void execute() {
        connection.writer.windowUpdate(streamId, unacknowledgedBytesRead);
    }
}
