package com.belrorix.camerakit.internal;

/** Tells the consumer of the result or the error before passing it on. */
public final class ConsumingObserver implements ResultObserver {
    public final ResultObserver downstream;
    public final ResultConsumer consumer;

    public ConsumingObserver(ResultObserver downstream, ResultConsumer consumer) {
        this.downstream = downstream;
        this.consumer = consumer;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        downstream.onSubscribe(d);
    }

    @Override
    public final void onNext(Object value) {
        try {
            consumer.invoke(value, null);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            downstream.onError(e);
            return;
        }
        downstream.onNext(value);
    }

    @Override
    public final void onError(Throwable error) {
        try {
            consumer.invoke(null, error);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            error = new CompositeException(error, e);
        }
        downstream.onError(error);
    }

    @Override
    public final void onComplete() {
        downstream.onComplete();
    }
}
