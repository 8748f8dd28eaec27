/*
 * Reduces a stream to at most one item for an observer that expects an optional result. The item
 * is held until completion, then delivered as a success, or as plain completion if none came. A
 * second item cancels upstream and fails with an error. After done is set, later items and
 * completions are ignored, and a later error goes to ErrorHooks.report instead of downstream.
 */
package com.belrorix.camerakit.internal;

public final class DisposableObserverHolder implements StreamObserver, DisposeHandle {
    public DisposeHandle upstream;
    public Object value;
    public boolean done;
    public final OptionalResultObserver downstream;

    public DisposableObserverHolder(OptionalResultObserver observer) {
        this.downstream = observer;
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            Object obj = this.value;
            // The field is cleared before forwarding, so the holder keeps no reference to the
            // delivered item.
            this.value = null;
            if (obj == null) {
                this.downstream.onComplete();
            } else {
                this.downstream.onSuccess(obj);
            }
        }
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public final void onError(Throwable th) {
        if (this.done) {
            ErrorHooks.report(th);
            return;
        }
        this.done = true;
        this.downstream.onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        if (!this.done) {
            // value doubles as the "already have an item" marker. A null item therefore stores
            // nothing and does not count as a first item.
            if (this.value != null) {
                this.done = true;
                // Upstream is cancelled before the error is reported, so no more items are
                // requested for a result that has already failed.
                this.upstream.dispose();
                this.downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
                return;
            }
            this.value = obj;
        }
    }

    @Override
    public final void onSubscribe(DisposeHandle handle) {
        if (DisposeHandles.validate(this.upstream, handle)) {
            this.upstream = handle;
            this.downstream.onSubscribe(this);
        }
    }
}
