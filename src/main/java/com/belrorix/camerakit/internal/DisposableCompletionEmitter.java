package com.belrorix.camerakit.internal;

/** The completable emitter (CompletionEmitter) under another name. */
public class DisposableCompletionEmitter extends CompletionEmitter {
    public DisposableCompletionEmitter(CompletionObserver downstream) {
        super(downstream);
    }
}
