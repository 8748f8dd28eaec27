package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * flatMap to one-result sources: each item is mapped to a source, at most limit run at once, and
 * their results are merged (queued while another is emitted). Errors end it unless delayErrors.
 * Completion-only inner sources report through innerComplete/innerError.
 */
public final class MergeParent extends AtomicInteger implements Subscriber, Disposable {
    public final Subscriber downstream;
    public final Mapper mapper;
    public final boolean delayErrors;
    public final int limit;
    public final DisposableGroup disposables = new DisposableGroup();
    public final DisposableGroup innerObservers = disposables;
    public final AtomicThrowable errors = new AtomicThrowable();
    public final AtomicInteger activeCount = new AtomicInteger(1);
    public final AtomicReference queue = new AtomicReference();
    public Disposable upstream;
    public volatile boolean cancelled;

    public MergeParent(int limit, int capacity, Subscriber downstream, Mapper mapper, boolean delayErrors) {
        this.limit = limit;
        this.downstream = downstream;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object value) {
        Object source;
        try {
            source = java.util.Objects.requireNonNull(mapper.apply(value), "The mapper returned a null source");
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            upstream.dispose();
            onError(e);
            return;
        }
        activeCount.getAndIncrement();
        MergeInnerObserver inner = new MergeInnerObserver(this);
        if (!cancelled && innerObservers.add(inner)) {
            ((ObservableSource) source).subscribe(new Subscriber() {
                boolean got;

                @Override
                public void onSubscribe(Disposable d) {
                    inner.onSubscribe(d);
                }

                @Override
                public void onNext(Object item) {
                    got = true;
                    inner.onNext(item);
                }

                @Override
                public void onError(Throwable error) {
                    inner.onError(error);
                }

                @Override
                public void onComplete() {
                    if (!got) {
                        innerComplete();
                    }
                }
            });
        }
    }

    @Override
    public final void onError(Throwable error) {
        activeCount.decrementAndGet();
        if (errors.tryAddError(error)) {
            if (!delayErrors) {
                innerObservers.dispose();
            }
            drainLoopOrEnter();
        }
    }

    @Override
    public final void onComplete() {
        activeCount.decrementAndGet();
        drainLoopOrEnter();
    }

    /** A completion-only or empty inner source ended. */
    public final void innerComplete() {
        activeCount.decrementAndGet();
        drainLoopOrEnter();
    }

    public final void innerError(Throwable error) {
        if (errors.tryAddError(error)) {
            if (!delayErrors) {
                upstream.dispose();
                innerObservers.dispose();
            }
            activeCount.decrementAndGet();
            drainLoopOrEnter();
        }
    }

    private void drainLoopOrEnter() {
        if (getAndIncrement() == 0) {
            drain();
        }
    }

    /** Emits the queued results while the work count is held; ends when nothing is active. */
    public final void drain() {
        int missed = 1;
        for (;;) {
            if (cancelled) {
                ChunkedQueue q = (ChunkedQueue) queue.get();
                if (q != null) {
                    q.clear();
                }
                return;
            }
            if (!delayErrors && errors.get() != null) {
                errors.terminateTo(downstream);
                return;
            }
            ChunkedQueue q = (ChunkedQueue) queue.get();
            Object v;
            if (q != null) {
                synchronized (q) {
                    v = q.poll();
                }
            } else {
                v = null;
            }
            if (v != null) {
                downstream.onNext(v);
                continue;
            }
            if (activeCount.get() == 0) {
                errors.terminateTo(downstream);
                return;
            }
            missed = addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }

    @Override
    public final void dispose() {
        cancelled = true;
        upstream.dispose();
        innerObservers.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return cancelled;
    }
}
