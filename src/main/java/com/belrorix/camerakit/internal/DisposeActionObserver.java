/*
 * Sits between an upstream and a downstream observer. It runs a consumer on subscribe and an
 * action on dispose. Only the first terminal event or dispose gets through, because each one swaps
 * upstream to DISPOSED.
 */
package com.belrorix.camerakit.internal;

public final class DisposeActionObserver implements Observer, Disposable {
    // The actual Observer to forward events to.
    public final Observer downstream;

    // Consumer called when onSubscribe is called.
    public final Consumer onSubscribeAction;

    // Action called by dispose()
    public final Action onDisposeAction;

    // The upstream's Disposable.
    public Disposable upstream;

    public DisposeActionObserver(Observer downstream, Consumer onSubscribe,
                 Action onDisposeAction) {
        this.downstream = downstream;
        this.onSubscribeAction = onSubscribe;
        this.onDisposeAction = onDisposeAction;
    }

    @Override
    public void onSubscribe(Disposable d) {
        try {
            // If the subscribe action throws, the upstream is disposed and the downstream still
            // gets onSubscribe before onError, keeping the usual subscribe-then-event order.
            onSubscribeAction.accept(d);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            d.dispose();
            upstream = DisposableHelper.DISPOSED;
            Observer downstream = this.downstream;
            downstream.onSubscribe(EmptyDisposable.INSTANCE);
            downstream.onError(e);
            return;
        }
        // DisposableHelper.validate refuses a second subscription when upstream is already set.
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object t) {
        this.downstream.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        Disposable s = upstream;
        if (s != DisposableHelper.DISPOSED) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onError(t);
        } else {
            // An error arriving after termination or dispose goes to the global plugin handler
            // instead of the downstream.
            RxJavaPlugins.onError(t);
        }
    }

    @Override
    public void onComplete() {
        Disposable s = upstream;
        if (s != DisposableHelper.DISPOSED) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onComplete();
        }
    }

    @Override
    public boolean isDisposed() {
        // After termination or dispose, upstream is DISPOSED, so this reports true.
        return upstream.isDisposed();
    }

    @Override
    public void dispose() {
        Disposable s = upstream;
        if (s != DisposableHelper.DISPOSED) {
            // Setting DISPOSED first makes a repeated dispose do nothing. A failing action is
            // reported to the plugin handler, and the upstream is still disposed.
            upstream = DisposableHelper.DISPOSED;
            try {
                onDisposeAction.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }

            // s is the upstream saved before the field was replaced.
            s.dispose();
        }
    }
}
