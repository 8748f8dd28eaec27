package com.belrorix.camerakit.internal;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The id of the lens applied in a session (EmptyId for none): a subscriber gets the current id at
 * once, then each change, until it disposes.
 */
public final class AppliedLensStream extends EventStream {
    public final CopyOnWriteArraySet<Subscriber> subscribers = new CopyOnWriteArraySet<>();
    public volatile Identifier current = EmptyId.INSTANCE;

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        subscribers.add(subscriber);
        subscriber.onSubscribe(Disposable.fromAction(() -> subscribers.remove(subscriber)));
        subscriber.onNext(current);
    }

    /** Makes {@code id} the applied lens and tells the subscribers. */
    public final void update(Identifier id) {
        current = id;
        for (Subscriber subscriber : subscribers) {
            subscriber.onNext(id);
        }
    }
}
