/*
 * Filters a source stream. Each subscriber is wrapped in a FilterObserver that uses a predicate
 * fixed at construction, and that observer is subscribed to the source.
 */
package com.belrorix.camerakit.internal;

public final class LifecycleFilterObservable extends AbstractObservableSubject {
    public final ItemPredicate predicate;

    public LifecycleFilterObservable(ObservableSource source) {
        super(source);
        // The predicate is always DefaultPredicate.INSTANCE; it cannot be supplied by the caller.
        this.predicate = DefaultPredicate.INSTANCE;
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        source.subscribe(new FilterObserver(subscriber, this.predicate));
    }
}
