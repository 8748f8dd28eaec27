package com.belrorix.camerakit.internal;

/** A completable's source: starts its work when subscribed, signalling through the observer. */
public interface CompletionSource {
    void subscribe(CompletionObserver observer);
}
