package com.belrorix.camerakit.internal;

import java.util.concurrent.CopyOnWriteArrayList;

/** A subject that keeps its latest value: a new subscriber gets it first, then every later one. */
public final class ValueSubject extends AbstractRenderTask {
    private final CopyOnWriteArrayList<Subscriber> subscribers = new CopyOnWriteArrayList<>();
    private volatile Object value;

    private ValueSubject(Object value) {
        this.value = value;
    }

    public static ValueSubject createDefault(Object value) {
        return new ValueSubject(java.util.Objects.requireNonNull(value, "defaultValue is null"));
    }

    @Override
    public void subscribeActual(Subscriber subscriber) {
        subscribers.add(subscriber);
        subscriber.onSubscribe(new ActionDisposable(() -> subscribers.remove(subscriber)));
        Object current;
        synchronized (this) {
            current = value;
        }
        subscriber.onNext(current);
    }

    @Override
    public void onNext(Object value) {
        synchronized (this) {
            this.value = value;
        }
        for (Subscriber subscriber : subscribers) {
            subscriber.onNext(value);
        }
    }
}
