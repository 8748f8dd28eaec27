package com.belrorix.camerakit.internal;

/**
 * Subscribed by DeferredTaskFactory's completable: posts the dispatcher's dispatch of the argument
 * to the lens core, keeps the posted task in the emitter (disposing it cancels the dispatch), then
 * drops the pending operation.
 */
public final class DeferredLoadTask implements CompletableStart {
    public final LensCache cache;
    public final long key;
    public final SubjectState subject;
    public final ValueProvider beforeLoad;
    public final Object fallback;
    public final LensEventDispatcher dispatcher;
    public final Object argument;
    public final Function12 onResult;

    public DeferredLoadTask(LensCache cache, long key, SubjectState subject, ValueProvider beforeLoad, Object fallback, LensEventDispatcher dispatcher, Object argument, Function12 onResult) {
        this.cache = cache;
        this.key = key;
        this.subject = subject;
        this.beforeLoad = beforeLoad;
        this.fallback = fallback;
        this.dispatcher = dispatcher;
        this.argument = argument;
        this.onResult = onResult;
    }

    @Override
    public final void subscribe(CompletionEmitter emitter) {
        DisposableHelper.set(emitter, cache.post((UnaryFunction) core -> {
            LoadSteps.run((StatefulSubject) subject, beforeLoad, fallback, dispatcher::dispatch, argument, onResult);
            return Unit.INSTANCE;
        }));
        LensCache.release(cache, key);
    }
}
