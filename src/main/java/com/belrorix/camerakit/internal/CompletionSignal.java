package com.belrorix.camerakit.internal;

/** Told when an action has run. */
public interface CompletionSignal {
    void onComplete();
}
