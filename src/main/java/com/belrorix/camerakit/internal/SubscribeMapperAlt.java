/*
 * Maps a Unit signal to a Completable that runs a new LensLoadEmitter on every call. The source
 * is built over the captured LensCache, timeout, subject, provider, identifier, TaskFactory,
 * alternative and error callback. The StatefulSubject is kept as a SubjectState, and the factory
 * is passed before the alternative, unlike the constructor order.
 */
package com.belrorix.camerakit.internal;

public final class SubscribeMapperAlt implements MapperFunction {
    public final LensCache sessionState;
    public final long timeoutMillis;
    public final SubjectState source;
    public final ValueProvider next;
    public final Object identifier;
    public final Object alternative;
    public final InvokableMapper onError;
    public final TaskFactory sink;

    public SubscribeMapperAlt(LensCache lensCache, long timeoutMillis, StatefulSubject subject, ValueProvider provider,
            Object identifier, TaskFactory factory, Object alternative, InvokableMapper onError) {
        this.sessionState = lensCache;
        this.timeoutMillis = timeoutMillis;
        this.source = subject;
        this.next = provider;
        this.identifier = identifier;
        this.alternative = alternative;
        this.onError = onError;
        this.sink = factory;
    }

    @Override
    public final Object apply(Object obj) {
        // The input is cast to Unit, so other item types fail with ClassCastException; the value
        // itself is never forwarded to the source.
        Unit unit = (Unit) obj;
        ArgChecks.checkParameter(unit, "it");
        return Completables.create(new LensLoadEmitter(this.sessionState, this.timeoutMillis, this.source, this.next, this.identifier, value -> this.sink.apply(value), this.alternative, result -> this.onError.apply(result)));
    }
}
