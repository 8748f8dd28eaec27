package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the disposable of a scheduled task, so that the task can be reached and disposed. */
public final class DisposableHolder implements Disposable {
    public final AtomicReference disposable = new AtomicReference();

    @Override
    public final void dispose() {
        DisposableHelper.dispose(disposable);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) disposable.get());
    }
}
