/*
 * Inner subscriber that forwards items straight downstream and reports how it ends to a shared
 * parent. Completion clears the parent's active flag and asks it to drain. An error disposes the
 * parent before passing the error downstream. Its own upstream link is stored in the
 * AtomicReference it extends.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerObserver extends AtomicReference implements Subscriber {
    public final Subscriber downstream;
    public final ObserverParent parent;

    public InnerObserver(SerializedObserver downstream, ObserverParent parent) {
        this.downstream = downstream;
        this.parent = parent;
    }

    @Override
    public final void onComplete() {
        ObserverParent parent = this.parent;
        parent.active = false;
        parent.drain();
    }

    @Override
    public final void onError(Throwable th) {
        this.parent.dispose();
        this.downstream.onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        this.downstream.onNext(obj);
    }

    @Override
    public final void onSubscribe(Disposable up) {
        DisposableHelper.set(this, up);
    }
}
