/*
 * Single source that wraps each subscribing observer, together with the stored callback, in a
 * ConsumingObserver and registers that wrapper with the emitter.
 */
package com.belrorix.camerakit.internal;

public final class SubscribeEmitter extends Singles {
    public final SubscriptionCallback emitter;
    public final ResultConsumer transformer;

    @Override
    public final void subscribeActual(ResultObserver observer) {
        this.emitter.onSubscribe(new ConsumingObserver(observer, this.transformer));
    }

    public SubscribeEmitter(SubscriptionCallback subscriptionCallback, ResultCallback callback) {
        this.emitter = subscriptionCallback;
        this.transformer = callback;
    }
}
