/*
 * Handles data received on a pushed stream by discarding it. It skips byteCount bytes from the
 * buffer, sends a CANCEL reset for the stream id and removes that id from the connection's pending
 * pushes. The inFinished argument is not stored.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public final class PushDataTask extends NamedTask {
    public final Http2Session connection;
    public final int streamId;
    public final DataBuffer buffer;
    public final int byteCount;

    public PushDataTask(Http2Session connection, Object[] args, int streamId, DataBuffer buffer, int byteCount,
                        boolean inFinished) {
        // The task name is produced from the format string filled with args.
        super("OkHttp %s Push Data[%s]", args);
        this.connection = connection;
        this.streamId = streamId;
        this.buffer = buffer;
        this.byteCount = byteCount;
    }

    @Override
    public final void execute() {
        try {
            // Pushed data is discarded and the pushed stream is cancelled.
            buffer.skip((long) byteCount);
            connection.writer.rstStream(streamId, StreamErrorCode.CANCEL);
            // pendingPushes is shared connection state, so it is only changed while holding the
            // connection's lock.
            synchronized (connection) {
                connection.pendingPushes.remove(streamId);
            }
        } catch (IOException ignored) {
        }
    }
}
