package com.belrorix.camerakit.internal;

/** Runs the action when the stream completes, then completes downstream (or errors if it fails). */
public final class ActionInvokingObserver implements Subscriber {
    public final Subscriber downstream;
    public final CompletionAction action;

    public ActionInvokingObserver(Subscriber downstream, CompletionAction action) {
        this.downstream = downstream;
        this.action = action;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        downstream.onSubscribe(d);
    }

    @Override
    public final void onNext(Object value) {
        downstream.onNext(value);
    }

    @Override
    public final void onError(Throwable error) {
        downstream.onError(error);
    }

    @Override
    public final void onComplete() {
        try {
            action.run();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            downstream.onError(e);
            return;
        }
        downstream.onComplete();
    }
}
