package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** The shared state of an HTTP/2 connection: its name, streams, frame writer and listener. */
public class Http2Session {
    /** Writes the frames the streams send. */
    public interface Writer {
        void rstStream(int streamId, StreamErrorCode errorCode) throws IOException;

        void resetStream(int streamId, Http2ErrorCode errorCode);

        void windowUpdate(int streamId, long windowSizeIncrement);
    }

    /** Told of each stream the peer opens. */
    public interface Listener {
        void onStream(Http2Stream stream);
    }

    public final String connectionName;
    public final Writer writer;
    public final Listener listener;
    public final Map<Integer, Http2Stream> streams = new LinkedHashMap<>();
    public final Set<Integer> pendingPushes = new HashSet<>();

    public Http2Session(String connectionName, Writer writer, Listener listener) {
        this.connectionName = connectionName;
        this.writer = writer;
        this.listener = listener;
    }
}
