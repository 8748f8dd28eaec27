package com.belrorix.camerakit.internal;

/** Subscribed by a lens request's completable: posts its load to the lens core, keeps the posted task in the emitter (disposing it cancels the load), then drops the pending operation. */
public final class SessionSubscribeTask implements CompletableTask {
    public final RequestStore cache;
    public final long key;
    public final RequestTemplate subject;
    public final ValueProvider onStarted;
    public final Object initial;
    public final ResponseCallback loader;
    public final Object input;
    public final RequestOptions onFinished;

    public SessionSubscribeTask(RequestStore cache, long key, RequestTemplate subject, ValueProvider onStarted, Object initial, ResponseCallback loader, Object input, RequestOptions onFinished) {
        this.cache = cache;
        this.key = key;
        this.subject = subject;
        this.onStarted = onStarted;
        this.initial = initial;
        this.loader = loader;
        this.input = input;
        this.onFinished = onFinished;
    }

    @Override
    public final void subscribe(TaskEmitter emitter) {
        DisposableHelper.set((BaseTaskEmitter) emitter, cache.post(new LensLoadTask(subject, onStarted, initial, value -> ((SessionListener) loader).load(value), input, onFinished)));
        RequestStore.release(cache, key);
    }
}
