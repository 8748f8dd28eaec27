package com.belrorix.camerakit.internal;

/** A flusher and whether it was shut down. */
public class FlushState {
    public final Flusher flusher;
    public volatile boolean shutdown;

    public FlushState(Flusher flusher) {
        this.flusher = flusher;
    }

    public interface Flusher {
        void flush();
    }
}
