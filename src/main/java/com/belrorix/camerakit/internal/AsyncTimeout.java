package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.io.InterruptedIOException;

/**
 * A timeout over one operation: enter() starts the clock, exit() tells whether the timeout or
 * deadline passed meanwhile.
 */
public class AsyncTimeout extends Timeout {
    private long enteredAt;
    private boolean inQueue;

    public final void enter() {
        enteredAt = System.nanoTime();
        inQueue = timeoutNanos != 0L || hasDeadline;
    }

    public final boolean exit() {
        if (!inQueue) {
            return false;
        }
        inQueue = false;
        long now = System.nanoTime();
        return (timeoutNanos != 0L && now - enteredAt >= timeoutNanos) || (hasDeadline && now >= deadlineNanoTime);
    }

    /** The exception to throw for a timed-out operation, with the cause it failed with. */
    public IOException newTimeoutException(IOException cause) {
        InterruptedIOException e = new InterruptedIOException("timeout");
        if (cause != null) {
            e.initCause(cause);
        }
        return e;
    }
}
