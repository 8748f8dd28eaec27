package com.belrorix.camerakit.internal;

public final class LensSessionMapper implements ij2 {
    public final LensCache lensContext;
    public final long timeout;

    public final SubjectState stateRef;

    public final wi2 eglProvider;

    public final Object renderer;

    public final LensOptions options;

    public final Object surface;

    public final yi2 consumer;

    public LensSessionMapper(LensCache lensCache, long timeout, StatefulSubject statefulSubject, wi2 eglProvider, Object renderer, LensOptions options, Object surface, yi2 consumer) {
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
        return RxCompletable.a(new LensSessionTask(this.lensContext, this.timeout, this.stateRef, this.eglProvider, this.renderer, this.options, this.surface, this.consumer));
    }
}
