/*
 * One-argument function that takes an LSCoreManagerWrapper, runs the worker on the stored input
 * and emits the outcome to the stored StatefulSubject, with onStarted called before and onFinished
 * after. The run is skipped entirely when DisposableHelper.a returns true for the subject's
 * current value; either way it returns Unit.a.
 */
package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class ExecuteCallback extends Function implements UnaryFunction {
    public final SubjectState observer;
    public final Function0 onStarted;
    public final Object result;

    public final BridgeWorker worker;
    public final Object input;
    public final UnaryFunction onFinished;
    public ExecuteCallback(SubjectState statefulSubject, Function0 loadingEvent, Object obj, BridgeWorker jBridgeWorker, Object initializeCameraKitEvent, UnaryFunction cameraKitProvider) {
        super(1);
        this.observer = statefulSubject;
        this.onStarted = loadingEvent;
        this.result = obj;
        this.worker = jBridgeWorker;
        this.input = initializeCameraKitEvent;
        this.onFinished = cameraKitProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        LSCoreManagerWrapper coreManager = (LSCoreManagerWrapper) obj;
        ArgChecks.requireNonNull(coreManager, "");
        if (!DisposableHelper.a((Disposable) ((StatefulSubject) this.observer).get())) {
            this.onStarted.invoke();
            // queryObj starts as the stored fallback result, so if execute throws, onFinished
            // still receives that fallback before the exception propagates, and emit is never
            // reached.
            Object queryObj = this.result;
            try {
                queryObj = this.worker.execute(this.input);
            } finally {
                this.onFinished.invoke(queryObj);
            }
            ((StatefulSubject) this.observer).emit(queryObj);
        }
        return Unit.a;
    }
}
