package com.belrorix.camerakit.internal;

/** The completable emitter (CompletionEmitter) a CompletableTask is given. */
public class BaseTaskEmitter extends CompletionEmitter implements TaskEmitter {
    public BaseTaskEmitter(CompletionObserver downstream) {
        super(downstream);
    }
}
