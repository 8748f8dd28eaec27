package com.belrorix.camerakit.internal;

/** Base of the event streams: subscribe hands the subscriber to subscribeActual. */
public abstract class EventStream extends Observable {
    /** The stream the supplier gives, asked for on each subscribe. */
    public static DeferredStream defer(StreamSupplier supplier) {
        return new DeferredStream(supplier);
    }

    /** Subscribes the three callbacks; the handle disposes the subscription. */
    public final StreamHandle subscribe(Consumer onNext, Consumer onError, Action onComplete) {
        StreamHandle handle = new StreamHandle(onNext, onError, onComplete);
        subscribe(handle);
        return handle;
    }
}
