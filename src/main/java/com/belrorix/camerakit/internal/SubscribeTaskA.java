/*
 * When subscribed, submits a lens-load task to the runner, hands the returned handle to the
 * emitter through RxDisposableHelper, and then records the session id with the runner. Each
 * subscription submits a new task.
 */
package com.belrorix.camerakit.internal;

public final class SubscribeTaskA implements RxCompletableOnSubscribe {
    public final PendingCallback callback;
    public final Object extras;
    public final Func1 options;
    public final Object payload;
    public final TaskRunner upstream;
    public final long sessionId;
    public final TaskRequest request;
    public final Func0 responseHandler;

    public SubscribeTaskA(TaskRunner upstream, long sessionId, TaskRequest request, Func0 responseHandler, Object payload, PendingCallback callback, Object extras, Func1 options) {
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
    public final void a(RxCompletableEmitter observer) {
        // The callback is wrapped in a lambda that forwards each value to load.
        PostedTaskHandle response = this.upstream.submit(new LensLoadTask(this.request, this.responseHandler, this.payload, value -> this.callback.load(value), this.extras, this.options));
        RxDisposableHelper.b((DisposableCompletableEmitter) observer, response);
        // Tracking runs only after submit and the handoff return without throwing, so a failed
        // submission leaves the session unrecorded.
        TaskRunner.track(this.upstream, this.sessionId);
    }
}
