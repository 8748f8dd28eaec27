package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * An RxObservable merging the RxObservableSource sources the function gives for each item of the
 * ItemStream.
 */
public final class ItemStreamFlatMapObservable extends RxObservable {
    public final ItemStream source;
    public final ItemMapper mapper;

    public ItemStreamFlatMapObservable(ItemStream source, ItemMapper mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void c(RxObserver observer) {
        AtomicInteger active = new AtomicInteger(1);
        DisposableGroup inners = new DisposableGroup();
        boolean[] done = {false};
        source.a(new ItemStreamObserver() {
            @Override
            public void a(RxDisposable d) {
                inners.add(Disposable.fromAction(d::c));
                observer.a(new RxDisposable() {
                    @Override
                    public void c() {
                        inners.dispose();
                    }

                    @Override
                    public boolean p() {
                        return inners.isDisposed();
                    }
                });
            }

            @Override
            public void b(Object value) {
                RxObservableSource inner;
                try {
                    inner = (RxObservableSource) java.util.Objects.requireNonNull(mapper.a(value), "The mapper returned a null source");
                } catch (Throwable e) {
                    RxExceptions.a(e);
                    a(e);
                    return;
                }
                active.incrementAndGet();
                inner.a(new RxObserver() {
                    @Override
                    public void a(RxDisposable d) {
                        inners.add(Disposable.fromAction(d::c));
                    }

                    @Override
                    public void a(Object item) {
                        synchronized (done) {
                            if (!done[0]) {
                                observer.a(item);
                            }
                        }
                    }

                    @Override
                    public void a(Throwable error) {
                        end(error);
                    }

                    @Override
                    public void a() {
                        end(null);
                    }
                });
            }

            @Override
            public void a(Throwable error) {
                end(error);
            }

            @Override
            public void a() {
                end(null);
            }

            void end(Throwable error) {
                if (error == null && active.decrementAndGet() != 0) {
                    return;
                }
                synchronized (done) {
                    if (done[0]) {
                        if (error != null) {
                            RxHooks.a(error);
                        }
                        return;
                    }
                    done[0] = true;
                }
                if (error != null) {
                    inners.dispose();
                    observer.a(error);
                } else {
                    observer.a();
                }
            }
        });
    }
}
