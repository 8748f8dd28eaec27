package com.belrorix.camerakit.internal;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A render task that keeps its last value: each value pushed in goes to its subscribers, and a
 * subscriber coming later gets the last one first (a pending operation's gate, once opened, stays
 * open).
 */
public class LastValueRenderTask extends AbstractRenderTask {
    public final CopyOnWriteArrayList<Subscriber> subscribers = new CopyOnWriteArrayList<>();
    public volatile Object last;

    @Override
    public void subscribeActual(Subscriber subscriber) {
        subscribers.add(subscriber);
        subscriber.onSubscribe(Disposable.fromAction(() -> subscribers.remove(subscriber)));
        Object value = last;
        if (value != null && subscribers.contains(subscriber)) {
            subscriber.onNext(value);
        }
    }

    @Override
    public void onNext(Object value) {
        last = value;
        for (Subscriber subscriber : subscribers) {
            subscriber.onNext(value);
        }
    }
}
