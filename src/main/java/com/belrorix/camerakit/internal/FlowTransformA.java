/*
 * Turns one unit-typed upstream item into a completable that wraps a new LensSessionTask. The task
 * carries the stored runner, session id, request, handler, payload, extras and options, so each
 * item yields one fresh task.
 */
package com.belrorix.camerakit.internal;

public final class FlowTransformA implements ItemMapper {
    public final DeferredCallback callback;
    public final Object extras;
    public final Func1 options;
    public final Object payload;
    public final TaskRunner upstream;
    public final long sessionId;
    public final TaskRequest request;
    public final Func0 handler;

    public FlowTransformA(TaskRunner upstream, long sessionId, BasicTaskRequest request, Func0 handler, Object payload, DeferredCallback callback, Object extras, Func1 options) {
        this.upstream = upstream;
        this.sessionId = sessionId;
        this.request = request;
        this.handler = handler;
        this.payload = payload;
        this.extras = extras;
        this.options = options;
        this.callback = callback;
    }

    @Override
    public final Object a(Object o) {
        // The item's value is never used; it is only cast to UnitResult, so an item of any other
        // type fails here.
        Intrinsics.d((UnitResult) o, "");
        // The callback goes in as a lambda that forwards each value to load, not as the callback
        // object itself.
        return RxCompletable.a(new LensSessionTask(this.upstream, this.sessionId, this.request, this.handler, this.payload, value -> this.callback.load(value), this.extras, this.options));
    }
}
