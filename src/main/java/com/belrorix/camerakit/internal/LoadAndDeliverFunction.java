package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class LoadAndDeliverFunction extends Lambda implements Function12 {
    public final SubjectState emitter;
    public final ValueProvider beforeLoad;
    public final Object fallback;
    public final DefaultTracker tracker;
    public final Object argument;
    public final Function12 onResult;

    public LoadAndDeliverFunction(StatefulSubject statefulSubject, ValueProvider beforeLoad, Object fallback, DefaultTracker tracker, Object argument, Function12 onResult) {
        super(1);
        this.emitter = statefulSubject;
        this.beforeLoad = beforeLoad;
        this.fallback = fallback;
        this.tracker = tracker;
        this.argument = argument;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object obj) {
        ArgChecks.checkNotNullParameter((LSCoreManagerWrapper) obj, "");
        if (!DisposableHelper.isDisposed((Disposable) ((StatefulSubject) this.emitter).get())) {
            this.beforeLoad.invoke();
            Object result = this.fallback;
            try {
                result = this.tracker.applyPlatformExtension(this.argument);
            } finally {
                this.onResult.invoke(result);
            }
            ((StatefulSubject) this.emitter).onSuccess(result);
        }
        return Unit.INSTANCE;
    }
}
