package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * One subscriber of a ReplaySubject and where it is in the replay (node, index, emitted). The
 * value counts drains in progress.
 */
public final class ReplaySubscription<T> extends AtomicInteger implements Disposable {
    public final Subscriber<? super T> subscriber;
    public final ReplaySubject<T> parent;
    public ReplayNode node;
    public int index;
    public long emitted;
    public volatile boolean cancelled;

    public ReplaySubscription(Subscriber<? super T> subscriber, ReplaySubject<T> parent) {
        this.subscriber = subscriber;
        this.parent = parent;
        this.node = parent.head;
    }

    @Override
    public final void dispose() {
        cancelled = true;
    }

    @Override
    public final boolean isDisposed() {
        return cancelled;
    }
}
