/*
 * A callback invoked with a core manager wrapper. Unless the target subject is already disposed,
 * it calls beforeLoad and then asks the tracker to apply its platform tracking extension to the
 * argument. It hands the result to onResult and finally delivers that result to the subject.
 */
package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class LoadAndDeliverFunction extends Lambda implements UnaryFunction {
    public final SubjectState emitter;
    public final Function0 beforeLoad;
    public final Object fallback;
    public final DefaultTracker tracker;
    public final Object argument;
    public final UnaryFunction onResult;

    public LoadAndDeliverFunction(StatefulSubject statefulSubject, Function0 beforeLoad, Object fallback, DefaultTracker tracker, Object argument, UnaryFunction onResult) {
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
        // A disposed subject skips all the work, including beforeLoad and onResult.
        if (!DisposableHelper.isDisposed((Disposable) ((StatefulSubject) this.emitter).get())) {
            this.beforeLoad.invoke();
            // result starts as the fallback, so onResult still receives a value if the tracker
            // throws. In that case the exception propagates after the finally block, and onSuccess
            // is never reached.
            Object result = this.fallback;
            try {
                result = this.tracker.usePlatformTrackingExtension(this.argument);
            } finally {
                this.onResult.invoke(result);
            }
            ((StatefulSubject) this.emitter).onSuccess(result);
        }
        return Unit.INSTANCE;
    }
}
