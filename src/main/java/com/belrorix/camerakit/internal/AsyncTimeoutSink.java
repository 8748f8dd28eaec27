/*
 * Wraps a Sink so that every write, flush and close on the delegate runs between a timeout enter
 * and exit. Writes are split into chunks made of whole buffer segments, and each chunk gets its
 * own enter/exit window. When exit reports that the timeout fired, the operation fails with the
 * timeout's exception, which wraps any IOException the delegate threw. All throwables leave
 * through sneakyThrow, so the methods declare no checked exceptions.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public final class AsyncTimeoutSink implements Sink {

    public final AsyncTimeout timeout;
    public final Sink delegate;

    public AsyncTimeoutSink(SocketAsyncTimeout timeout, OutputStreamSink delegate) {
        this.timeout = timeout;
        this.delegate = delegate;
    }

    @Override
    public final void write(Buffer source, long byteCount) {
        try {
            ArgChecks.checkParameterNotNull(source, "source");
            // Rejects a byteCount that is negative or larger than the buffered size before
            // anything is written.
            OkioUtil.checkOffsetAndCount(source.size, 0L, byteCount);
            long remaining = byteCount;
            while (true) {
                if (remaining <= 0) {
                    break;
                }
                // Writes at most 64 KiB at a time, ending on a segment boundary.
                long toWrite = 0;
                // Example with 8192-byte segments and 100000 bytes remaining: eight segments bring
                // toWrite to 65536, the loop stops, and 34464 bytes are left for the next pass.
                // With 3000 bytes remaining, the first segment already covers it and toWrite is
                // cut to 3000.
                Segment s = source.head;
                while (true) {
                    ArgChecks.checkNotNull(s);
                    if (toWrite >= 0x10000) {
                        break;
                    }
                    toWrite += s.limit - s.pos;
                    if (toWrite >= remaining) {
                        toWrite = remaining;
                        break;
                    }
                    s = s.next;
                }
                // Each chunk opens its own timeout window, so the deadline applies per chunk and
                // not to the whole write.
                timeout.enter();
                try {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        delegate.write(source, toWrite);
                    } catch (IOException e) {
                        // An exit of true means the timeout fired during the write, so the
                        // IOException is replaced by the timeout exception that wraps it.
                        throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                    }
                } catch (Throwable e) {
                    timeout.exit();
                    throw e;
                }
                // The delegate returned normally but the timeout fired meanwhile, so the chunk
                // still counts as timed out.
                if (timeout.exit()) {
                    throw timeout.newTimeoutException(null);
                }
                // The count drops only after a chunk has finished inside its window.
                remaining -= toWrite;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only satisfies the compiler, and the original
            // throwable leaves unchanged, whether checked or not.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void flush() {
        try {
            timeout.enter();
            try {
                try {
                    delegate.flush();
                } catch (IOException e) {
                    throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                }
            } catch (Throwable e) {
                timeout.exit();
                throw e;
            }
            if (timeout.exit()) {
                throw timeout.newTimeoutException(null);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() {
        try {
            timeout.enter();
            try {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    delegate.close();
                } catch (IOException e) {
                    throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                }
            } catch (Throwable e) {
                timeout.exit();
                throw e;
            }
            if (timeout.exit()) {
                throw timeout.newTimeoutException(null);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Timeout timeout() {
        return timeout;
    }

    @Override
    public final String toString() {
        return "AsyncTimeout.sink(" + delegate + ")";
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
