package com.belrorix.camerakit.internal;

/** Base of the completion-only sources: subscribe hands the observer to subscribeObserver. */
public abstract class Completables implements CompletableSource {
    public final void subscribe(CompletableObserver observer) {
        java.util.Objects.requireNonNull(observer, "observer is null");
        subscribeObserver(new CompletionObserver() {
            @Override
            public void onSubscribe(DisposableHandle handle) {
                observer.onSubscribe(handle);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }
        });
    }

    public abstract void subscribeObserver(CompletionObserver observer);
}
