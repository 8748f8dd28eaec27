/*
 * Completable start action that, on subscribe, packs the stored subject, start callback, request,
 * loader and finish mapper into a LensLoadTask and schedules it on the LensCache. The returned
 * ScheduledTask is tied to the emitter through DisposableHelper.b, and LensCache.release is then
 * called with the stored delay right after scheduling.
 */
package com.belrorix.camerakit.internal;

public final class LensStartSubscriber implements CompletableStartAction {

    public final LensCache owner;
    public final long delay;
    public final SubjectState observer;
    public final ValueProvider onStarted;
    public final Object request;
    public final Object requestArgs;
    public final InvokableMapper onFinished;

    public final LensLoader factory;

    public LensStartSubscriber(LensCache lensCache, long delay, SubjectState statefulSubject, ValueProvider loadingEvent, Object loadEvent, LensLoader jLensLoader, Object releaseCoreEvent, InvokableMapper cameraKitHandler) {
        this.owner = lensCache;
        this.delay = delay;
        this.observer = statefulSubject;
        this.onStarted = loadingEvent;
        this.request = loadEvent;
        this.requestArgs = releaseCoreEvent;
        this.onFinished = cameraKitHandler;
        this.factory = jLensLoader;
    }

    @Override
    public final void subscribe(final CompletionEmitter completableObserver) {
        final LensCache lensCache = this.owner;
        // The lambda defers the loader call until the task invokes it, so factory.load runs at
        // that point, not at subscribe.
        final LensLoadTask loadTask = new LensLoadTask(this.observer, this.onStarted, this.request, value -> this.factory.load(value), this.requestArgs, this.onFinished);
        ScheduledTask scheduledTask = lensCache.schedule(loadTask);
        // The emitter is cast to DisposableCompletionEmitter, so any other CompletionEmitter fails
        // here with ClassCastException.
        final DisposableCompletionEmitter emitter = (DisposableCompletionEmitter) completableObserver;
        DisposableHelper.b(emitter, scheduledTask);
        LensCache.release(this.owner, this.delay);

    }
}
