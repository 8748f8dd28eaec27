package com.belrorix.camerakit.internal;

/** The completable emitter (CompletionEmitter) under another name. */
public class AtomicCompletionEmitter extends CompletionEmitter {
    public AtomicCompletionEmitter(CompletionObserver downstream) {
        super(downstream);
    }
}
