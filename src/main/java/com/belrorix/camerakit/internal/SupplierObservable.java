package com.belrorix.camerakit.internal;

/** Emits what its supplier gives when subscribed, then completes; a null gives an empty stream. */
public final class SupplierObservable extends EventStream {
    public final ViewSupplier supplier;

    public SupplierObservable(ViewSupplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        subscriber.onSubscribe(EmptyDisposable.INSTANCE);
        Object value;
        try {
            value = supplier.get();
        } catch (Throwable error) {
            subscriber.onError(error);
            return;
        }
        if (value != null) {
            subscriber.onNext(value);
        }
        subscriber.onComplete();
    }
}
