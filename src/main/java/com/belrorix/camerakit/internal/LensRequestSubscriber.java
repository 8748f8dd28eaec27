/*
 * Runs one lens load request when subscribed. It wraps the request template, response handler,
 * payload, extras and options in a LensLoadTask, whose callback passes each loaded value to the
 * callback handler. It submits that task to the request store and stores the returned handle in
 * the emitter. Only after that does it release the store's entry for the session id.
 */
package com.belrorix.camerakit.internal;

public final class LensRequestSubscriber implements CompletableTask {
    public final RequestStore upstream;
    public final long sessionId;
    public final RequestTemplate request;
    public final ValueProvider responseHandler;
    public final Object payload;
    public final Object extras;
    public final RequestOptions options;
    public final CallbackHandler callbackHandler;

    public LensRequestSubscriber(RequestStore upstream,
                                 long sessionId,
                                 RequestTemplate request,
                                 ValueProvider responseHandler,
                                 Object payload,
                                 CallbackHandler callbackHandler,
                                 Object extras,
                                 RequestOptions options) {
        this.upstream = upstream;
        this.sessionId = sessionId;
        this.request = request;
        this.responseHandler = responseHandler;
        this.payload = payload;
        this.extras = extras;
        this.options = options;
        this.callbackHandler = callbackHandler;
    }

    @Override
    public final void subscribe(TaskEmitter emitter) {
        RequestStore upstream = this.upstream;
        LensLoadTask task = new LensLoadTask(request, responseHandler, payload, value -> callbackHandler.load(value), extras, options);
        TaskHandle handle = upstream.submit(task);
        // The emitter must be a BaseTaskEmitter, or the cast fails before the handle is stored.
        HandleSlots.set((BaseTaskEmitter) emitter, handle);
        // Release runs after submission and handle storage, so the task is already queued when the
        // session entry is released.
        RequestStore.release(this.upstream, this.sessionId);
    }
}
