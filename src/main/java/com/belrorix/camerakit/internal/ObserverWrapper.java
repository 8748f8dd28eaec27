/*
 * Observer that passes onNext, onError and onComplete straight to a downstream observer while
 * keeping its upstream subscription in itself as an AtomicReference. onSubscribe stores that
 * handle through DisposableRefs.setOnce. dispose clears both that reference and a separate
 * DisposableSlot, while isDisposed looks only at the upstream reference.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class ObserverWrapper extends AtomicReference implements ValueObserver, DisposableHandle {
    public final ValueObserver downstream;
    public final DisposableSlot disposables;

    public ObserverWrapper(ValueObserver observer) {
        this.downstream = observer;
        this.disposables = new DisposableSlot();
    }

    public final void onComplete() {
        this.downstream.onComplete();
    }

    public final void onNext(Object value) {
        this.downstream.onNext(value);
    }

    public final void onError(Throwable error) {
        this.downstream.onError(error);
    }

    public final void onSubscribe(DisposableHandle handle) {
        DisposableRefs.setOnce(this, handle);
    }

    public final void dispose() {
        DisposableRefs.dispose((AtomicReference) this);
        DisposableSlot slot = this.disposables;
        slot.getClass();
        // The slot is disposed after the upstream reference, so both are cleared on every dispose
        // call.
        DisposableRefs.dispose((AtomicReference) slot);
    }

    public final boolean isDisposed() {
        return DisposableRefs.isDisposed((DisposableHandle) get());
    }
}
