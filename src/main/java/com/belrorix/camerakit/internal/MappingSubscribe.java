/*
 * Single source that wraps each subscribing observer in a MappingObserver. The wrapper is given
 * this instance so it can reach the mapper and argument, and it is registered with the emitter.
 */
package com.belrorix.camerakit.internal;

public final class MappingSubscribe extends Singles {
    public final SubscriptionCallback emitter;
    public final Mapper mapper;
    public final Object argument;

    public MappingSubscribe(SubscriptionCallback subscriptionCallback, Mapper mapper, Object obj) {
        this.emitter = subscriptionCallback;
        this.mapper = mapper;
        this.argument = obj;
    }

    @Override
    public final void subscribeActual(ResultObserver observer) {
        this.emitter.onSubscribe(new MappingObserver(this, observer));
    }
}
