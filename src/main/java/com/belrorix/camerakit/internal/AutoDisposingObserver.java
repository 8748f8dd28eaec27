package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The inherited reference holds the upstream handle. The done flag lets only the first of
 * completion, error or dispose take effect.
 */
public final class AutoDisposingObserver extends AtomicReference implements CompletionObserver, DisposableHandle {

    public final CompletionObserver downstream;
    public final InnerDisposer disposer;
    public final AtomicBoolean done;

    public AutoDisposingObserver(CompletionObserver completionObserver) {
        this.downstream = completionObserver;
        this.disposer = new InnerDisposer(this);
        this.done = new AtomicBoolean();
    }

    @Override
    public final void onComplete() {
        // Completion disposes the inner disposer before telling downstream, and at most once.
        if (this.done.compareAndSet(false, true)) {
            DisposableRefs.dispose(this.disposer);
            this.downstream.onComplete();
        }
    }

    @Override
    public final void dispose() {
        // Cancelling disposes both the upstream handle and the inner disposer, and does not signal
        // downstream.
        if (this.done.compareAndSet(false, true)) {
            DisposableRefs.dispose((AtomicReference) this);
            DisposableRefs.dispose(this.disposer);
        }
    }

    /**
     * Also true after completion or error, since all three set the same flag.
     */
    @Override
    public final boolean isDisposed() {
        return this.done.get();
    }

    @Override
    public final void onError(Throwable th) {
        if (this.done.compareAndSet(false, true)) {
            DisposableRefs.dispose(this.disposer);
            this.downstream.onError(th);
        } else {
            // A late error is routed to the global handler rather than dropped.
            GlobalErrorHandler.onError(th);
        }
    }

    @Override
    public final void onSubscribe(DisposableHandle disposable) {
        // The upstream handle may be set only once.
        DisposableRefs.setOnce(this, disposable);
    }
}
