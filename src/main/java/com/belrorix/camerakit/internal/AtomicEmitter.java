package com.belrorix.camerakit.internal;

/** The completable emitter (CompletionEmitter) under another name. */
public class AtomicEmitter extends CompletionEmitter {
    public AtomicEmitter(CompletionObserver downstream) {
        super(downstream);
    }
}
