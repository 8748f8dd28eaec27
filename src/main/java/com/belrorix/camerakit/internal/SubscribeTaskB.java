/*
 * When subscribed, submits a shot request to the runner, hands the returned handle to the emitter
 * through RxDisposableHelper, and then records the session id with the runner. Each subscription
 * submits a new request.
 */
package com.belrorix.camerakit.internal;

public final class SubscribeTaskB implements RxCompletableOnSubscribe {
    public final ShotCallback callback;
    public final Object extras;
    public final Func1 options;
    public final Object payload;
    public final TaskRunner upstream;
    public final long sessionId;
    public final TaskRequest request;
    public final Func0 responseHandler;

    public SubscribeTaskB(TaskRunner upstream, long sessionId, TaskRequest request, Func0 responseHandler, Object payload, ShotCallback callback, Object extras, Func1 options) {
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
        // Unlike the lens-load variant, the shot callback object is passed as it is, with no
        // forwarding lambda.
        PostedTaskHandle response = this.upstream.submit(new ShotRequestAction(this.request, this.responseHandler, this.payload, this.callback, this.extras, this.options));
        RxDisposableHelper.b((DisposableCompletableEmitter) observer, response);
        // Recorded only after submission and handoff succeed, so a throwing submit leaves the
        // session untracked.
        TaskRunner.track(this.upstream, this.sessionId);
    }
}
