/*
 * Base for a stream whose MessageWriter is both its framer and its first listener. Readiness flags
 * are kept under a shared lock. Delivered frames and ready signals go to the sink of
 * ClientStreamBase, so every subclass must be a ClientStreamBase or the casts fail.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractStream implements StreamSink, FrameSink {

    public final Object lock;
    public FrameWriter listener;
    public final TransportStats transportTracer;
    public boolean ready;
    public int windowSize;
    public boolean closed;
    public final MessageWriter framer;

    public AbstractStream(int maxMessageSize, StatsContext statsTraceCtx, TransportStats transportTracer) {
        lock = new Object();

        Checks.checkNotNullNamed(statsTraceCtx, "statsTraceCtx");
        this.transportTracer = (TransportStats)Checks.checkNotNullNamed(transportTracer, "transportTracer");
        framer = new MessageWriter(this, maxMessageSize, statsTraceCtx, transportTracer);
        listener = framer;
    }

    public final boolean isReady() {
        synchronized (this.lock) {
            // Ready needs all three: ready set, windowSize below 32768, and not closed; for
            // example, windowSize 32768 reports not ready.
            return ready && windowSize < 32768 && !closed;
        }
    }

    @Override
    public final void deliverFrame(FrameBuffer frame) {
        ((ClientStreamBase) this).sink.deliver(frame);
    }


    /** Notifies the stream sink when the stream is ready. */
    public final void notifyIfReady() {
        // The flag is read under the lock, which isReady takes again; a synchronized lock can be
        // re-entered.
        boolean doNotify;
        synchronized (lock) {
            doNotify = isReady();
        }
        // The sink's onReady runs after the lock is released, so the callback never runs while
        // holding lock.
        if (doNotify) {
            ((ClientStreamBase) this).sink.onReady();
        }
    }
}
