/*
 * Source side of one HTTP/2 stream. Received bytes sit in buffer, and reads block on the owning
 * stream's monitor until data arrives, the stream is finished or closed, or an error code is set.
 * After each read the consumed bytes are added to a stream counter and a connection counter, and
 * once either reaches half the initial window a window-update task is queued on the shared
 * executor. The stream lock and the connection lock are taken one after the other, never nested.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.ThreadPoolExecutor;

public final class Http2Source implements ByteSource {
    /**
     * Set by close under the stream's lock; once it is true, reads fail with "stream closed".
     */
    public boolean closed;
    /**
     * When true and the buffer is empty, read reports end of stream with -1.
     */
    public boolean finished;
    public final Http2Stream owner;
    public final SourceBuffer spare;
    public final SourceBuffer buffer;
    public final long limit;

    public Http2Source(Http2Stream stream, long limit) {
        this.owner = stream;
        this.spare = new SourceBuffer();
        this.buffer = new SourceBuffer();
        this.limit = limit;
    }

    /**
     * The caller must hold the owner's monitor, since Object.wait requires it. Returns with the
     * buffer still empty when the stream is finished, closed or reset. The read timeout spans the
     * whole wait and is exited even on an exception, and an interrupt becomes
     * InterruptedIOException.
     */
    public final void waitForData() throws IOException {
        this.owner.readTimeout.enter();
        try {
            while (this.buffer.size == 0L && !this.finished && !this.closed) {
                Http2Stream stream = this.owner;
                if (stream.errorCode != null) {
                    return;
                }
                try {
                    stream.wait();
                } catch (InterruptedException e) {
                    throw new InterruptedIOException();
                }
            }
        } finally {
            this.owner.readTimeout.exit();
        }
    }

    @Override
    public final long read(SourceBuffer sink, long byteCount) {
        try {
            if (byteCount < 0L) {
                throw new IllegalArgumentException(StringConcat.concat("byteCount < 0: ", byteCount));
            }
            long read;
            synchronized (this.owner) {
                waitForData();
                // The checks run in this order, closed first and then reset, so a reset stream
                // throws even when bytes are still buffered.
                if (this.closed) {
                    throw new IOException("stream closed");
                }
                if (this.owner.errorCode != null) {
                    throw new StreamResetException(this.owner.errorCode);
                }
                SourceBuffer readBuffer = this.buffer;
                long available = readBuffer.size;
                if (available == 0L) {
                    // An empty buffer at this point means the stream finished normally, so it is
                    // reported as end of stream.
                    return -1L;
                }
                // Reads at most what is buffered; byteCount 8192 with 100 bytes buffered returns
                // 100.
                read = readBuffer.read(sink, Math.min(byteCount, available));
                Http2Stream stream = this.owner;
                stream.unacknowledgedBytesRead += read;
                // Acknowledge the stream window once half of it has been consumed.
                if (stream.unacknowledgedBytesRead >= stream.connection.settings.initialWindowSize() / 2) {
                    Http2Stream current = this.owner;
                    Http2Connection connection = current.connection;
                    int id = current.id;
                    long unacknowledged = current.unacknowledgedBytesRead;
                    ThreadPoolExecutor executor = Http2Connection.executor;
                    Object[] args = {connection.connectionName, id};
                    // Example: with an initial window of 65535 the threshold is 32767 (integer
                    // division). Reads totalling 32767 queue an update for that count, and the
                    // counter restarts at 0.
                    executor.execute(new WindowUpdateTask(connection, args, id, unacknowledged));
                    this.owner.unacknowledgedBytesRead = 0L;
                }
            }
            // Taken after the stream lock is released, so the two locks are never held together
            // here.
            synchronized (this.owner.connection) {
                Http2Connection connection = this.owner.connection;
                connection.unacknowledgedBytesRead += read;
                // Same for the connection window, reported on stream 0.
                if (connection.unacknowledgedBytesRead >= connection.settings.initialWindowSize() / 2) {
                    Http2Connection current = this.owner.connection;
                    long unacknowledged = current.unacknowledgedBytesRead;
                    ThreadPoolExecutor executor = Http2Connection.executor;
                    Object[] args = {current.connectionName, 0};
                    executor.execute(new WindowUpdateTask(current, args, 0, unacknowledged));
                    this.owner.connection.unacknowledgedBytesRead = 0L;
                }
                return read;
            }
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged, which lets an IOException escape although read
            // declares no checked exception.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() {
        // Marks the source closed, drops buffered bytes and wakes every waiter, so a blocked read
        // leaves waitForData and throws "stream closed".
        synchronized (this.owner) {
            this.closed = true;
            SourceBuffer readBuffer = this.buffer;
            readBuffer.skip(readBuffer.size);
            this.owner.notifyAll();
        }
        // Called outside the stream lock.
        this.owner.cancelIfNecessary();
    }

    @Override
    public final Timeout timeout() {
        return this.owner.readTimeout;
    }

    // Lets a checked exception leave a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
