package com.belrorix.camerakit.internal;

/** The stream the supplier gives, asked for on each subscribe; a failing or null supply ends it with the error. */
public final class DeferredStream extends EventStream {
    public final SourceSupplier supplier;

    public DeferredStream(SourceSupplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public void subscribeActual(Subscriber subscriber) {
        ObservableSource source;
        try {
            source = java.util.Objects.requireNonNull(supplier.get(), "The supplier returned a null ObservableSource");
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            subscriber.onSubscribe(EmptyDisposable.INSTANCE);
            subscriber.onError(e);
            return;
        }
        source.subscribe(subscriber);
    }
}
