package com.belrorix.camerakit.internal;

/** Observer of a source that only completes or fails, given a DisposableHandle. */
public interface CompletionObserver {
    void onSubscribe(DisposableHandle handle);

    void onComplete();

    void onError(Throwable error);
}
