/*
 * Observer that hands the first value or an error to one of two consumers, marking itself disposed
 * before it does so. It holds the upstream Disposable in its own AtomicReference, so disposing
 * this observer disposes that upstream. A consumer that throws has its error routed to
 * RxJavaPlugins instead of back to the caller.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {

    public final Consumer<T> onNextConsumer;
    public final Consumer<Throwable> onErrorConsumer;

    public CallbackObserver(Consumer<T> onNextConsumer, Consumer<Throwable> onErrorConsumer) {
        this.onNextConsumer = onNextConsumer;
        this.onErrorConsumer = onErrorConsumer;
    }

    // region Observer
    @Override
    public final void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }
    // endregion

    // region Data signals.
    @Override
    public final void onNext(T t) {
        // Because the observer is marked disposed first, isDisposed is already true while the
        // consumer runs.
        lazySet(DisposableHelper.DISPOSED);
        try {
            onNextConsumer.accept(t);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            onErrorConsumer.accept(throwable);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // The original error and the consumer's failure are wrapped together so that neither
            // is lost.
            RxJavaPlugins.onError(new CompositeException(throwable, e));
        }
    }
    // endregion

    // region Disposable
    @Override
    public final void dispose() {
        DisposableHelper.dispose((AtomicReference<Disposable>) this);
    }

    @Override
    public final boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
    // endregion
}
