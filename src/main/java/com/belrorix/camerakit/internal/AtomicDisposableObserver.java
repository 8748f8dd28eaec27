/*
 * Relays a stream's signals to a downstream observer while serving as that observer's cancel
 * handle. The object is also an atomic reference slot, which DisposeHandles.dispose clears on
 * completion, error or cancellation. This slot is separate from the upstream handle stored in
 * onSubscribe.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposableObserver extends AtomicReference implements StreamObserver, DisposeHandle {
    public DisposeHandle upstream;
    public final StreamObserver downstream;

    public AtomicDisposableObserver(StreamObserver observer) {
        this.downstream = observer;
    }

    /**
     * The own slot is disposed before downstream hears of completion, so cleanup has already
     * happened when the terminal signal arrives.
     */
    @Override
    public final void onComplete() {
        DisposeHandles.dispose((AtomicReference) this);
        this.downstream.onComplete();
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
        DisposeHandles.dispose((AtomicReference) this);
    }

    /**
     * Reports only the upstream handle's state; the object's own reference slot is not consulted.
     */
    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public final void onError(Throwable th) {
        DisposeHandles.dispose((AtomicReference) this);
        this.downstream.onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        this.downstream.onNext(obj);
    }

    /**
     * A handle is stored only when DisposeHandles.validate accepts it. Only then is this object
     * passed downstream as the handle it can dispose.
     */
    @Override
    public final void onSubscribe(DisposeHandle handle) {
        if (DisposeHandles.validate(this.upstream, handle)) {
            this.upstream = handle;
            this.downstream.onSubscribe(this);
        }
    }
}
