package com.belrorix.camerakit.internal;

/** Maps the value a pending operation gives to the completable that posts the connect's load. */
public final class ConnectMapper implements Mapper {
    public final LensCache cache;
    public final long id;
    public final StatefulSubject subject;
    public final ValueProvider onStarted;
    public final Object initial;
    public final EmitterOperation loader;
    public final Object input;
    public final InvokableMapper onFinished;

    public ConnectMapper(LensCache cache, long id, StatefulSubject subject, ValueProvider onStarted, Object initial, EmitterOperation loader, Object input, InvokableMapper onFinished) {
        this.cache = cache;
        this.id = id;
        this.subject = subject;
        this.onStarted = onStarted;
        this.initial = initial;
        this.loader = loader;
        this.input = input;
        this.onFinished = onFinished;
    }

    @Override
    public final Object apply(Object value) {
        return Completables.create(new LensLoadEmitter(cache, id, subject, onStarted, initial, loader, input, onFinished::apply));
    }
}
