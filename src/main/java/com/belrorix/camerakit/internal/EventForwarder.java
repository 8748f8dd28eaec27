/*
 * Adapts a Singles source to Completables by wrapping each subscriber in a
 * CompletionForwardingObserver.
 */
package com.belrorix.camerakit.internal;

/**
 * Subscribes the given observer to the wrapped source.
 */
public final class EventForwarder extends Completables {
    public final SubscriptionCallback subject;

    public EventForwarder(Singles singles) {
        // The Singles is stored as a SubscriptionCallback.
        subject = singles;
    }

    @Override
    public final void subscribeObserver(CompletionObserver observer) {
        subject.onSubscribe(new CompletionForwardingObserver(observer));
    }
}
