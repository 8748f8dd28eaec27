package com.belrorix.camerakit.internal;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A subject: what it is given as an observer (a(Object), a(Throwable), a()) goes to each observer
 * subscribed at that time; after an error or completion it takes nothing more, and a later
 * observer gets the end at once.
 */
public final class EventSubject extends RxObservable implements RxObserver {
    public final CopyOnWriteArrayList<RxObserver> observers = new CopyOnWriteArrayList<>();
    public volatile boolean done;
    public volatile Throwable error;

    @Override
    public final void c(RxObserver observer) {
        observer.a(new RxDisposable() {
            @Override
            public void c() {
                observers.remove(observer);
            }

            @Override
            public boolean p() {
                return !observers.contains(observer);
            }
        });
        if (done) {
            end(observer);
            return;
        }
        observers.add(observer);
    }

    @Override
    public final void a(RxDisposable d) {
        if (done) {
            d.c();
        }
    }

    @Override
    public final void a(Object value) {
        if (!done) {
            for (RxObserver observer : observers) {
                observer.a(value);
            }
        }
    }

    @Override
    public final void a(Throwable error) {
        if (!done) {
            this.error = error;
            done = true;
            for (RxObserver observer : observers) {
                end(observer);
            }
            observers.clear();
        }
    }

    @Override
    public final void a() {
        if (!done) {
            done = true;
            for (RxObserver observer : observers) {
                end(observer);
            }
            observers.clear();
        }
    }

    private void end(RxObserver observer) {
        if (error != null) {
            observer.a(error);
        } else {
            observer.a();
        }
    }
}
