package com.belrorix.camerakit.internal;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Emits each signal to the subscribers it has at that time; after its end, new subscribers get
 * only the end.
 */
public class SignalSubject extends Observable implements Subscriber {
    public final CopyOnWriteArrayList<Subscriber> subscribers = new CopyOnWriteArrayList<>();
    public volatile boolean done;
    public Throwable error;

    public final SerializedSignalSubject serialized() {
        return new SerializedSignalSubject(this);
    }

    @Override
    public void subscribeActual(Subscriber subscriber) {
        Subscriber[] holder = {subscriber};
        Disposable d = Disposable.fromAction(() -> subscribers.remove(holder[0]));
        subscriber.onSubscribe(d);
        if (!done) {
            subscribers.add(subscriber);
            if (!done || !subscribers.remove(subscriber)) {
                return;
            }
        }
        if (error != null) {
            subscriber.onError(error);
        } else {
            subscriber.onComplete();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (done) {
            d.dispose();
        }
    }

    @Override
    public void onNext(Object value) {
        for (Subscriber s : subscribers) {
            s.onNext(value);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (done) {
            RxJavaPlugins.onError(e);
            return;
        }
        error = e;
        done = true;
        for (Subscriber s : subscribers) {
            subscribers.remove(s);
            s.onError(e);
        }
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        for (Subscriber s : subscribers) {
            subscribers.remove(s);
            s.onComplete();
        }
    }
}
