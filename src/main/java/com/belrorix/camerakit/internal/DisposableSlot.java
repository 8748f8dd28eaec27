package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/** One replaceable disposable, disposed with the slot (see DisposableRefs). */
public final class DisposableSlot extends AtomicReference<Disposable> implements DisposableHandle {
    @Override
    public final void dispose() {
        DisposableRefs.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableRefs.isDisposed(get());
    }
}
