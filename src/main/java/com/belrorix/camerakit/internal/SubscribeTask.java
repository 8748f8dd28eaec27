package com.belrorix.camerakit.internal;

/**
 * Waits for the trigger source's first item or completion, then subscribes the subscriber to the
 * parent's upstream; the serial disposable follows the current subscription.
 */
public final class SubscribeTask implements Subscriber {
    public final ObservableSubscribeOn parent;
    public final SerialDisposable serial;
    public final Subscriber child;
    public boolean done;

    public SubscribeTask(ObservableSubscribeOn parent, SerialDisposable serial, Subscriber child) {
        this.parent = parent;
        this.serial = serial;
        this.child = child;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        serial.replace(d);
    }

    @Override
    public final void onNext(Object value) {
        onComplete();
    }

    @Override
    public final void onError(Throwable error) {
        if (done) {
            RxJavaPlugins.onError(error);
            return;
        }
        done = true;
        child.onError(error);
    }

    @Override
    public final void onComplete() {
        if (done) {
            return;
        }
        done = true;
        Disposable trigger = serial.get();
        parent.upstream.subscribe(new Subscriber() {
            @Override
            public void onSubscribe(Disposable d) {
                serial.replace(d);
                if (trigger != null) {
                    trigger.dispose();
                }
            }

            @Override
            public void onNext(Object value) {
                child.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                child.onError(error);
            }

            @Override
            public void onComplete() {
                child.onComplete();
            }
        });
    }
}
