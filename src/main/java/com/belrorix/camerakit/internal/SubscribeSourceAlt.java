package com.belrorix.camerakit.internal;

/**
 * Subscribed by a lens request's completable (SubscribeMapperAlt's): posts the factory's load to
 * the lens core, keeps the posted task in the emitter (disposing it cancels the load), then drops
 * the pending operation.
 */
public final class SubscribeSourceAlt implements CompletableStart {
    public final LensCache cache;
    public final long key;
    public final SubjectState subject;
    public final ValueProvider onStarted;
    public final Object initial;
    public final TaskFactory factory;
    public final Object input;
    public final Function12 onFinished;

    public SubscribeSourceAlt(LensCache cache, long key, SubjectState subject, ValueProvider onStarted, Object initial, TaskFactory factory, Object input, Function12 onFinished) {
        this.cache = cache;
        this.key = key;
        this.subject = subject;
        this.onStarted = onStarted;
        this.initial = initial;
        this.factory = factory;
        this.input = input;
        this.onFinished = onFinished;
    }

    @Override
    public final void subscribe(CompletionEmitter emitter) {
        DisposableHelper.set(emitter, cache.post((UnaryFunction) core -> {
            LoadSteps.run((StatefulSubject) subject, onStarted, initial, factory::apply, input, onFinished);
            return Unit.INSTANCE;
        }));
        LensCache.release(cache, key);
    }
}
