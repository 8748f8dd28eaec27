/*
 * An emitter whose own AtomicReference slot holds its current Disposable. dispose swaps the
 * disposed state into that slot through DisposableHelper, and isDisposed tests whatever the slot
 * holds.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableResultEmitter extends AtomicReference implements ResultEmitter, Disposable {
    public final ResultObserver observer;

    public DisposableResultEmitter(ResultObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose((AtomicReference) this);
    }

    @Override
    public final boolean isDisposed() {
        // The slot is read again on every call, so a dispose made from another thread is seen once
        // that swap is published.
        return DisposableHelper.isDisposed((Disposable) get());
    }

    @Override
    public final String toString() {
        return "" + super.toString() + "}";
    }
}
