package com.belrorix.camerakit.internal;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * RxStream's flatMap observer: each item is mapped to an RxStreamSource source whose items are
 * merged downstream (one at a time). At most maxConcurrency inner sources run at once; the others
 * wait in order. It completes when the upstream and every inner source have; the first error
 * disposes all.
 */
public final class FlowMergeObserver extends FlowStageObserver {
    public final ItemMapper mapper;
    public final int maxConcurrency;
    public final ArrayDeque<RxStreamSource> waiting = new ArrayDeque<>();
    public final Set<RxDisposable> inners = ConcurrentHashMap.newKeySet();
    public int running;
    public boolean upstreamDone;
    public volatile boolean disposed;

    public FlowMergeObserver(RxObserver downstream, ItemMapper mapper, int maxConcurrency) {
        super(downstream);
        this.mapper = mapper;
        this.maxConcurrency = maxConcurrency;
    }

    @Override
    public final void a(Object value) {
        RxStreamSource inner;
        try {
            inner = (RxStreamSource) Objects.requireNonNull(mapper.a(value), "The mapper returned a null ObservableSource");
        } catch (Throwable th) {
            RxExceptions.a(th);
            a(th);
            return;
        }
        synchronized (this) {
            if (running == maxConcurrency) {
                waiting.add(inner);
                return;
            }
            running++;
        }
        subscribeInner(inner);
    }

    public final void subscribeInner(RxStreamSource inner) {
        inner.a(new RxObserver() {
            RxDisposable d;

            @Override
            public void a(RxDisposable d) {
                this.d = d;
                inners.add(d);
                if (disposed) {
                    d.c();
                }
            }

            @Override
            public void a(Object item) {
                synchronized (FlowMergeObserver.this) {
                    FlowMergeObserver.super.a(item);
                }
            }

            @Override
            public void a(Throwable error) {
                inners.remove(d);
                FlowMergeObserver.this.a(error);
            }

            @Override
            public void a() {
                inners.remove(d);
                RxStreamSource next;
                synchronized (FlowMergeObserver.this) {
                    next = waiting.poll();
                    if (next == null) {
                        running--;
                        completeIfDone();
                        return;
                    }
                }
                subscribeInner(next);
            }
        });
    }

    public final void completeIfDone() {
        if (upstreamDone && running == 0) {
            super.a();
        }
    }

    @Override
    public final synchronized void a(Throwable error) {
        if (!done) {
            c();
        }
        super.a(error);
    }

    @Override
    public final synchronized void a() {
        upstreamDone = true;
        completeIfDone();
    }

    @Override
    public final void c() {
        if (disposed) {
            return;
        }
        disposed = true;
        upstream.c();
        for (RxDisposable inner : inners) {
            inner.c();
        }
    }

    @Override
    public final boolean p() {
        return disposed;
    }
}
