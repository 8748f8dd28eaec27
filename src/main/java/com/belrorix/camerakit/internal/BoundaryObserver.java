package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/** Observer of a BufferingObserver's boundary: each item closes the current buffer. */
public final class BoundaryObserver implements Subscriber {
    public final BufferingObserver parent;
    public final AtomicReference upstream = new AtomicReference();

    public BoundaryObserver(BufferingObserver parent) {
        this.parent = parent;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(upstream, d);
    }

    @Override
    public final void onNext(Object value) {
        parent.fillBuffer();
    }

    @Override
    public final void onError(Throwable error) {
        parent.onError(error);
    }

    @Override
    public final void onComplete() {
        parent.onComplete();
    }
}
