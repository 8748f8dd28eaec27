package com.belrorix.camerakit.internal;

/**
 * The emitter of a created stream: passes items and the end to its subscriber until disposed; the
 * resource it holds (set through DisposableHelper) is disposed with it or at the end.
 */
public final class StreamEmitter extends DisposableEmitter implements RequestEmitter {
    public final Subscriber subscriber;

    public StreamEmitter(Subscriber subscriber) {
        super(new CompletionObserver() {
            @Override
            public void onSubscribe(DisposableHandle handle) {
            }

            @Override
            public void onComplete() {
                subscriber.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                subscriber.onError(error);
            }
        });
        this.subscriber = subscriber;
    }

    @Override
    public void onNext(Object value) {
        if (value == null) {
            onError(new NullPointerException("onNext called with a null value."));
        } else if (!isDisposed()) {
            subscriber.onNext(value);
        }
    }
}
