package com.belrorix.camerakit.internal;

/** Observer of a source that only completes or fails. */
public interface CompletableObserver extends Observer {
    @Override
    void onComplete();
}
