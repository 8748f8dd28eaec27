package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Merges the ItemStream streams the function gives for each item; ends when they and the source
 * end.
 */
public final class ItemStreamFlatMap extends ItemStream {
    public final ItemStream source;
    public final ItemMapper mapper;

    public ItemStreamFlatMap(ItemStream source, ItemMapper mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void b(ItemStreamObserver observer) {
        AtomicInteger active = new AtomicInteger(1);
        java.util.List<RxDisposable> inners = new java.util.concurrent.CopyOnWriteArrayList<>();
        RelayObserver main = new RelayObserver(observer) {
            boolean done;

            @Override
            public void b(Object value) {
                ItemStream inner;
                try {
                    inner = (ItemStream) java.util.Objects.requireNonNull(mapper.a(value), "The mapper returned a null ObservableSource");
                } catch (Throwable e) {
                    RxExceptions.a(e);
                    a(e);
                    return;
                }
                active.incrementAndGet();
                inner.a(new ItemStreamObserver() {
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
