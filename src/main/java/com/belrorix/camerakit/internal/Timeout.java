package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/** A deadline and a per-operation timeout for I/O (okio's Timeout); zero means none. */
public class Timeout {
    /** A timeout that never applies; its settings are ignored. */
    public static final Timeout NONE = new Timeout() {
        @Override
        public Timeout timeout(long timeout, TimeUnit unit) {
            return this;
        }
    };

    public long timeoutNanos;
    public boolean hasDeadline;
    public long deadlineNanoTime;

    public Timeout timeout(long timeout, TimeUnit unit) {
        timeoutNanos = unit.toNanos(timeout);
        return this;
    }

    public final Timeout clearTimeout() {
        timeoutNanos = 0L;
        return this;
    }

    public final Timeout clearDeadline() {
        hasDeadline = false;
        return this;
    }
}
