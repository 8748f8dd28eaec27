package com.belrorix.camerakit.internal;

/** An action a scheduler runs on a worker, telling the signal when it is done. */
public interface LensAction extends DisposableHandle {
    void call(ActionSource worker, CompletionSignal signal);
}
