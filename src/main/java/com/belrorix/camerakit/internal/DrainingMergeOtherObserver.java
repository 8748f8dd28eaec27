package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The other source of a DrainingMergeObserver: its end marks the parent subscribed, and completes
 * it if the main source already completed; its error ends the parent.
 */
public final class DrainingMergeOtherObserver extends AtomicReference implements RxObserver {
    public final DrainingMergeObserver parent;

    public DrainingMergeOtherObserver(DrainingMergeObserver parent) {
        this.parent = parent;
    }

    @Override
    public final void a(RxDisposable d) {
        RxDisposableHelper.c(this, d);
    }

    @Override
    public final void a(Object value) {}

    @Override
    public final void a(Throwable error) {
        DrainingMergeObserver p = parent;
        RxDisposableHelper.a(p.upstreamDisposable);
        HalfSerializer.a(p.downstream, error, p, p.queue);
    }

    @Override
    public final void a() {
        DrainingMergeObserver p = parent;
        p.subscribed = true;
        if (p.completed && p.getAndIncrement() == 0) {
            p.queue.a(p.downstream);
        }
    }
}
