package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;

/** Merges the sp3 streams the function gives for each item; ends when they and the source end. */
public final class jq3 extends sp3 {
    public final sp3 source;
    public final ij2 mapper;

    public jq3(sp3 source, ij2 mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void b(uq3 observer) {
        AtomicInteger active = new AtomicInteger(1);
        java.util.List<RxDisposable> inners = new java.util.concurrent.CopyOnWriteArrayList<>();
        RelayObserver main = new RelayObserver(observer) {
            boolean done;

            @Override
            public void b(Object value) {
                sp3 inner;
                try {
                    inner = (sp3) java.util.Objects.requireNonNull(mapper.a(value), "The mapper returned a null ObservableSource");
                } catch (Throwable e) {
                    t52.a(e);
                    a(e);
                    return;
                }
                active.incrementAndGet();
                inner.a(new uq3() {
                    @Override
                    public void a(RxDisposable d) {
                        inners.add(d);
                    }

                    @Override
                    public void b(Object item) {
                        synchronized (downstream) {
                            if (!done) {
                                downstream.b(item);
                            }
                        }
                    }

                    @Override
                    public void a(Throwable error) {
                        outer().a(error);
                    }

                    @Override
                    public void a() {
                        outer().a();
                    }
                });
            }

            RelayObserver outer() {
                return this;
            }

            @Override
            public void a(Throwable error) {
                synchronized (downstream) {
                    if (done) {
                        RxHooks.a(error);
                        return;
                    }
                    done = true;
                }
                c();
                downstream.a(error);
            }

            @Override
            public void a() {
                if (active.decrementAndGet() == 0) {
                    synchronized (downstream) {
                        if (done) {
                            return;
                        }
                        done = true;
                    }
                    downstream.a();
                }
            }

            @Override
            public void c() {
                super.c();
                for (RxDisposable d : inners) {
                    d.c();
                }
            }
        };
        source.a(main);
    }
}
