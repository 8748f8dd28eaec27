package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * An action scheduled once on the worker it is called with; the reference holds what scheduling
 * gave, DISPOSED once disposed (then it is not scheduled, or its task is disposed).
 */
public abstract class ScheduledAction extends AtomicReference<Disposable> implements LensAction {
    @Override
    public final void call(ActionSource worker, CompletionSignal signal) {
        if (get() == null) {
            Disposable scheduled = scheduleOn((TaskWorker) worker, signal);
            if (!compareAndSet(null, scheduled)) {
                scheduled.dispose();
            }
        }
    }

    public abstract Disposable scheduleOn(TaskWorker worker, CompletionSignal signal);

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
