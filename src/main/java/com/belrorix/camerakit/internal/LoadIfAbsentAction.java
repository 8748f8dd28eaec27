/*
 * One-argument function run with the core manager. If the target subject is not disposed, it
 * signals the start, runs the loader on the stored argument, reports the outcome to onFinished and
 * completes the subject with the loaded value. For a disposed subject it only returns Unit.
 */
package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class LoadIfAbsentAction extends Lambda implements Function1 {
    public final SubjectState target;
    public final Function0 onStarted;
    public final Object fallback;
    public final TaskFactory loader;
    public final Object loadArgument;
    public final Function1 onFinished;

    @Override
    public final Object invoke(Object coreManager) {
        // The core manager must be non-null, although only this check uses it.
        Intrinsics.checkNotNullParameter((LSCoreManagerWrapper) coreManager, "");
        if (!DisposableHelper.isDisposed((Disposable) ((StatefulSubject) target).get())) {
            onStarted.invoke();
            Object result = fallback;
            // onFinished sees the loaded value, or the fallback when loading throws.
            try {
                result = loader.apply(loadArgument);
            } finally {
                // If the loader throws, the exception propagates after onFinished runs, so
                // onSuccess is never called. The same happens if onFinished itself throws.
                onFinished.invoke(result);
            }

            ((StatefulSubject) target).onSuccess(result);
        }
        return Unit.INSTANCE;
    }

    public LoadIfAbsentAction(StatefulSubject target, Function0 onStarted, Object fallback, TaskFactory loader, Object loadArgument, Function1 onFinished) {
        super(1);
        this.target = target;
        this.onStarted = onStarted;
        this.fallback = fallback;
        this.loader = loader;
        this.loadArgument = loadArgument;
        this.onFinished = onFinished;
    }
}
