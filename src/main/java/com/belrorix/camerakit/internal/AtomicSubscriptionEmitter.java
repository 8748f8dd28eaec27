package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The emitter of a created stream: it holds the disposable of the source's resource (set with
 * DisposableHelper.set), and once disposed, by the subscriber or by an error, it passes nothing on
 * and disposes that resource.
 */
public final class AtomicSubscriptionEmitter extends AtomicReference<Object> implements Emitter, SubscriptionEmitter, Disposable {
    public final Subscriber downstream;

    public AtomicSubscriptionEmitter(Subscriber downstream) {
        this.downstream = downstream;
    }

    @Override
    public void emit(Object value) {
        if (value == null) {
            onError(new NullPointerException("onNext called with a null value."));
        } else if (!isDisposed()) {
            downstream.onNext(value);
        }
    }

    public void onError(Throwable error) {
        if (isDisposed()) {
            RxJavaPlugins.onError(error);
            return;
        }
        try {
            downstream.onError(error);
        } finally {
            dispose();
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }
}
