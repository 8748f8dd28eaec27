package com.belrorix.camerakit.internal;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** An HTTP/2 connection: its settings and the connection-level flow-control count. */
public class Http2Connection extends Http2Session {
    /** Runs the connection's tasks (window updates, pushes) on daemon threads. */
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L,
            TimeUnit.SECONDS, new SynchronousQueue<>(), r -> {
                Thread thread = new Thread(r, "OkHttp Http2Connection");
                thread.setDaemon(true);
                return thread;
            });

    /** HTTP/2 settings by id (RFC 7540, section 6.5.2). */
    public static final class Settings {
        public static final int INITIAL_WINDOW_SIZE = 7;
        public static final int DEFAULT_INITIAL_WINDOW_SIZE = 65535;

        public int set;
        public final int[] values = new int[10];

        public Settings set(int id, int value) {
            set |= 1 << id;
            values[id] = value;
            return this;
        }

        public int initialWindowSize() {
            return (set & 1 << INITIAL_WINDOW_SIZE) != 0 ? values[INITIAL_WINDOW_SIZE] : DEFAULT_INITIAL_WINDOW_SIZE;
        }
    }

    public final Settings settings = new Settings();
    public long unacknowledgedBytesRead;

    public Http2Connection(String connectionName, Writer writer, Listener listener) {
        super(connectionName, writer, listener);
    }
}
