package com.belrorix.camerakit.internal;

/** The completable emitter (CompletionEmitter) an OnSubscribeHandler or SubscribeAction is given. */
public class DisposableEmitter extends CompletionEmitter implements SubscriptionEmitter, EventEmitter {
    public DisposableEmitter(CompletionObserver downstream) {
        super(downstream);
    }
}
