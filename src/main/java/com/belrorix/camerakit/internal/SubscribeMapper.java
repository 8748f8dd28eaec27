/*
 * Maps a Unit signal to a Completable that runs a new LensLoadEmitter built from the eight
 * captured values, so each incoming item starts a fresh subscription. The StatefulSubject is
 * stored as a SubjectState. The source receives sink before extra, which differs from the
 * constructor's parameter order.
 */
package com.belrorix.camerakit.internal;

public final class SubscribeMapper implements MapperFunction {
    public final LensCache sessionState;
    public final long timeoutMillis;
    public final SubjectState source;
    public final ValueProvider next;
    public final Object key;
    public final Object extra;
    public final InvokableMapper onSuccess;
    public final LensPauseController sink;

    @Override
    public final Object apply(Object obj) {
        // The input is cast to Unit, so an item of any other type fails with ClassCastException;
        // the value is only checked and never passed on.
        Unit supportedEncodings = (Unit) obj;
        ArgChecks.checkParameter(supportedEncodings, "it");
        return Completables.create(new LensLoadEmitter(
                this.sessionState, this.timeoutMillis, this.source, this.next, this.key,
                value -> this.sink.pauseEffect(value), this.extra, result -> this.onSuccess.apply(result)));
    }

    public SubscribeMapper(LensCache sessionState, long timeoutMillis, StatefulSubject source, ValueProvider next,
            Object key, LensPauseController sink, Object extra, InvokableMapper onSuccess) {
        this.sessionState = sessionState;
        this.timeoutMillis = timeoutMillis;
        this.source = source;
        this.next = next;
        this.key = key;
        this.extra = extra;
        this.onSuccess = onSuccess;
        this.sink = sink;
    }
}
