/*
 * Completable start action that, on subscribe, builds a LensLoadTask from the stored subject,
 * start callback, request key, bridge loader and finish mapper, and schedules it on the LensCache.
 * The ScheduledTask is bound to the emitter through DisposableHelper.b, after which
 * LensCache.release runs with the stored delay.
 */
package com.belrorix.camerakit.internal;

public final class ObservableStartSubscriber implements CompletableStartAction {

    public final LensCache owner;
    public final long delay;
    public final SubjectState observer;
    public final ValueProvider onStarted;
    public final Object requestKey;
    public final Object requestArgs;
    public final InvokableMapper onFinished;

    public final BridgeLoader factory;

    public ObservableStartSubscriber(LensCache lensCache, long delay, SubjectState statefulSubject, ValueProvider loadingEvent, Object requestBinEvent, BridgeLoader jBridgeLoader, Object releaseShutterEvent, InvokableMapper cameraKitProvider) {
        this.owner = lensCache;
        this.delay = delay;
        this.observer = statefulSubject;
        this.onStarted = loadingEvent;
        this.requestKey = requestBinEvent;
        this.requestArgs = releaseShutterEvent;
        this.onFinished = cameraKitProvider;
        this.factory = jBridgeLoader;
    }

    @Override
    public final void subscribe(final CompletionEmitter completableObserver) {
        final LensCache lensCache = this.owner;
        // factory.load is wrapped in a lambda, so the loader runs only when the task calls it, not
        // during subscribe.
        final LensLoadTask loadTask = new LensLoadTask(this.observer, this.onStarted, this.requestKey, value -> this.factory.load(value), this.requestArgs, this.onFinished);
        ScheduledTask scheduledTask = lensCache.schedule(loadTask);
        // Only a DisposableCompletionEmitter is accepted; any other emitter throws
        // ClassCastException at this cast.
        final DisposableCompletionEmitter emitter = (DisposableCompletionEmitter) completableObserver;
        DisposableHelper.b(emitter, scheduledTask);
        LensCache.release(this.owner, this.delay);
    }
}
