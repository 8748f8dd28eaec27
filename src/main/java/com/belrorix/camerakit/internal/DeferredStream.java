package com.belrorix.camerakit.internal;

/** The stream the supplier gives, asked for on each subscribe. */
public final class DeferredStream extends EventStream {
    public final StreamSupplier supplier;

    public DeferredStream(StreamSupplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public void subscribeActual(Subscriber subscriber) {
        ObservableSource source;
        try {
            source = supplier.get();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            subscriber.onSubscribe(EmptyDisposable.INSTANCE);
            subscriber.onError(e);
            return;
        }
        source.subscribe(subscriber);
    }
}
