package com.belrorix.camerakit.internal;

/** A lifecycle event of the filter with the given id, at a time on the elapsed-realtime clock. */
public abstract class FilterEvent extends LifecycleEvent {
    public final CacheKey id;

    public FilterEvent(CacheKey id, int marker) {
        this.id = id;
    }

    public abstract long getElapsedRealTimeNanos();
}
