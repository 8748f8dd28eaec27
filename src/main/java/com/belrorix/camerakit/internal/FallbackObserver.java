package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/** Observer of the fallback source: its result goes to downstream, its upstream into parent. */
public final class FallbackObserver implements ResultObserver {
    public final ResultObserver downstream;
    public final AtomicReference parent;

    public FallbackObserver(ResultObserver downstream, AtomicReference parent) {
        this.downstream = downstream;
        this.parent = parent;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(parent, d);
    }

    @Override
    public final void onNext(Object value) {
        downstream.onNext(value);
    }

    @Override
    public final void onError(Throwable error) {
        downstream.onError(error);
    }

    @Override
    public final void onComplete() {
        downstream.onComplete();
    }
}
