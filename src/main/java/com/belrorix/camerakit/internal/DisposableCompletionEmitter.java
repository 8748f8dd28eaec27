package com.belrorix.camerakit.internal;

/** The completable emitter (CompletionEmitter) under another name. */
public class DisposableCompletionEmitter extends DisposableEmitter {
    public DisposableCompletionEmitter(CompletionObserver downstream) {
        super(downstream);
    }
}
