package com.belrorix.camerakit.internal;

/** Maps the value a pending operation gives to the completable that posts the lens request's load. */
public final class LensRenderTask implements Mapper {
    public final LensCache cache;
    public final long key;
    public final StatefulSubject subject;
    public final ValueProvider onStarted;
    public final Object initial;
    public final ResourceLoader loader;
    public final Object input;
    public final InvokableMapper onFinished;

    public LensRenderTask(LensCache cache, long key, StatefulSubject subject, ValueProvider onStarted, Object initial, ResourceLoader loader, Object input, InvokableMapper onFinished) {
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
    public final Object apply(Object value) {
        return Completables.create(new LensLoadEmitter(cache, key, subject, onStarted, initial, loader::load, input, onFinished::apply));
    }
}
