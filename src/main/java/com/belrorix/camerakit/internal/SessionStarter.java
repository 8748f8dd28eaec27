/*
 * Maps a session acknowledgement to a completable that runs a SessionSubscribeTask built from the
 * stored values. These are the store, session id, request template, response handler, payload,
 * callback, extras and options. The acknowledgement's content is not used beyond the null check,
 * so each ack yields a new completable with the same arguments.
 */
package com.belrorix.camerakit.internal;

import static com.belrorix.camerakit.internal.Checks.checkNotNull;

public final class SessionStarter implements Mapper {
    public final RequestStore upstream;
    public final long sessionId;
    public final RequestTemplate request;
    public final ValueProvider responseHandler;
    public final Object payload;
    public final Object extras;
    public final RequestOptions options;
    public final ResponseCallback callback;

    /**
     * The request parameter is a ResolvedRequestTemplate, so only resolved templates are passed
     * into the task.
     */
    public SessionStarter(RequestStore upstream,
                          long sessionId,
                          ResolvedRequestTemplate request,
                          ValueProvider responseHandler,
                          Object payload,
                          ResponseCallback callback,
                          Object extras,
                          RequestOptions options) {
        this.upstream = upstream;
        this.sessionId = sessionId;
        this.request = request;
        this.responseHandler = responseHandler;
        this.payload = payload;
        this.extras = extras;
        this.options = options;
        this.callback = callback;
    }

    @Override
    public final Object apply(Object o) {
        checkNotNull((SessionAck) o, "it");
        // A new task is built on each call, so separate acks never share a task instance.
        return Completables.create(new SessionSubscribeTask(upstream, sessionId, request, responseHandler, payload, callback, extras, options));
    }
}
