package com.belrorix.camerakit.internal;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * jq3's observer: each item is mapped to an inner source whose items are merged downstream (one
 * at a time). It completes when the upstream and every inner source have; the first error
 * disposes all and ends it; c disposes the upstream and the inner sources.
 */
public final class MergeStageObserver extends StageObserver {
    public final ij2 mapper;
    public final Set<b02> inners = ConcurrentHashMap.newKeySet();
    // The upstream counts as one active source until it completes.
    public final AtomicInteger active = new AtomicInteger(1);
    public volatile boolean disposed;

    public MergeStageObserver(uq3 downstream, ij2 mapper) {
        super(downstream);
        this.mapper = mapper;
    }

    @Override
    public final void b(Object value) {
        ar3 inner;
        try {
            inner = (ar3) Objects.requireNonNull(mapper.a(value), "The mapper returned a null ObservableSource");
        } catch (Throwable th) {
            fail(th);
            return;
        }
        active.incrementAndGet();
        inner.a(new uq3() {
            b02 d;

            @Override
            public void a(b02 d) {
                this.d = d;
                inners.add(d);
                if (disposed) {
                    d.c();
                }
            }

            @Override
            public void b(Object item) {
                synchronized (MergeStageObserver.this) {
                    MergeStageObserver.super.b(item);
                }
            }

            @Override
            public void a(Throwable error) {
                inners.remove(d);
                MergeStageObserver.this.a(error);
            }

            @Override
            public void a() {
                inners.remove(d);
                MergeStageObserver.this.a();
            }
        });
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
        if (active.decrementAndGet() == 0) {
            super.a();
        }
    }

    @Override
    public final void c() {
        if (disposed) {
            return;
        }
        disposed = true;
        upstream.c();
        for (b02 inner : inners) {
            inner.c();
        }
    }

    @Override
    public final boolean p() {
        return disposed;
    }
}
