package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The emitter EventStream.create hands a w94 source: it holds the b02 of the source's resource
 * (set with o02.b), passes items (a(Object)) and completion (a()) on to the subscriber until
 * disposed, and disposing it disposes that resource.
 */
public final class n64 extends AtomicReference<Object> implements t74, Disposable {
    public final Subscriber downstream;

    public n64(Subscriber downstream) {
        this.downstream = downstream;
    }

    @Override
    public void a(Object value) {
        if (value == null) {
            downstream.onError(new NullPointerException("onNext called with a null value."));
            dispose();
        } else if (!isDisposed()) {
            downstream.onNext(value);
        }
    }

    @Override
    public void a() {
        if (!isDisposed()) {
            try {
                downstream.onComplete();
            } finally {
                dispose();
            }
        }
    }

    @Override
    public void dispose() {
        o02.a(this);
    }

    @Override
    public boolean isDisposed() {
        return o02.a((b02) get());
    }
}
