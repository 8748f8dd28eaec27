/*
 * Maps any input item to a completable that runs a new LensSessionTask over the eight values
 * captured at construction. The incoming item is ignored, so each mapped item yields an
 * independent task with identical arguments.
 */
package com.belrorix.camerakit.internal;

public final class LensSessionMapper implements ItemMapper {
    public final LensCache lensContext;
    public final long timeout;

    public final SubjectState stateRef;

    public final Func0 eglProvider;

    public final Object renderer;

    public final LensOptions options;

    public final Object surface;

    public final Func1 consumer;

    public LensSessionMapper(LensCache lensCache, long timeout, StatefulSubject statefulSubject, Func0 eglProvider, Object renderer, LensOptions options, Object surface, Func1 consumer) {
        this.lensContext = lensCache;
        this.timeout = timeout;
        this.stateRef = statefulSubject;
        this.eglProvider = eglProvider;
        this.renderer = renderer;
        this.surface = surface;
        this.consumer = consumer;
        this.options = options;
    }

    @Override
    public final Object a(Object obj) {
        // The task's argument order puts options before surface, which differs from the
        // constructor's assignment order.
        return RxCompletable.a(new LensSessionTask(this.lensContext, this.timeout, this.stateRef, this.eglProvider, this.renderer, this.options, this.surface, this.consumer));
    }
}
