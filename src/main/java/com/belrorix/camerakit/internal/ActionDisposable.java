package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/** Runs its action once, on the first dispose; a failing action is rethrown unchecked. */
public final class ActionDisposable extends AtomicReference<DisposeAction> implements DisposableHandle {
    public ActionDisposable(DisposeAction action) {
        super(action);
    }

    @Override
    public final void dispose() {
        DisposeAction action = getAndSet(null);
        if (action != null) {
            try {
                action.run();
            } catch (Exception e) {
                throw Exceptions.propagate(e);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }
}
