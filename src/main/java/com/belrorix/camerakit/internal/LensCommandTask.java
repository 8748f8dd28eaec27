/*
 * Starts a lens command when subscribed. It packs the stored request into a LensCoreUpdateAction
 * and submits it to the LensCache. It then stores the returned handle in the subscriber and
 * schedules a timeout. Each subscription submits a new action, while the task itself holds only
 * final inputs.
 */
package com.belrorix.camerakit.internal;

public final class LensCommandTask implements CompletableStart {

    public final LensCache lensCore;
    public final long timeoutMillis;
    public final SubjectState requestParams;
    public final Function0 valueProvider;
    public final Object firstArg;
    public final Object secondArg;
    public final ResultTransform transform;
    public final ResponseHandler responseHandler;

    public LensCommandTask(
            LensCache lensCore,
            long timeoutMillis,
            SubjectState requestParams,
            Function0 valueProvider,
            Object firstArg,
            ResponseHandler responseHandler,
            Object secondArg,
            ResultTransform transform
    ) {

        this.lensCore = lensCore;
        this.timeoutMillis = timeoutMillis;
        this.requestParams = requestParams;
        this.valueProvider = valueProvider;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.transform = transform;
        this.responseHandler = responseHandler;
    }

    @Override
    public final void subscribe(CompletionEmitter observer) {
        LensCache lensCore = this.lensCore;
        LensCoreUpdateAction update = new LensCoreUpdateAction(requestParams, valueProvider, firstArg, responseHandler, secondArg, transform);
        // Throws NullPointerException for a null cache before anything is submitted.
        lensCore.getClass();
        TaskHandle handle = lensCore.submit(update);
        // Storing the handle in the subscriber's emitter ties the submitted work to that
        // subscription.
        DisposableRefs.set((AtomicEmitter) observer, handle);
        LensCache.scheduleTimeout(this.lensCore, this.timeoutMillis);
    }
}
