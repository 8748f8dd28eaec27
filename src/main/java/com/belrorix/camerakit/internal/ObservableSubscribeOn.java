/*
 * On subscription it first gives the subscriber a SerialDisposable so the subscriber can cancel
 * early. It then subscribes source with a SubscribeTask that carries this operator, that
 * disposable and the subscriber.
 */
package com.belrorix.camerakit.internal;

public final class ObservableSubscribeOn<T> extends Observable<T> {

    public final ObservableSource upstream;
    public final ObservableSource source;

    public ObservableSubscribeOn(ObservableSource upstream, Observable<T> source) {
        this.upstream = upstream;
        this.source = source;
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> subscriber) {
        SerialDisposable serialDisposable = new SerialDisposable();
        subscriber.onSubscribe(serialDisposable);

        final SubscribeTask subscribeTask = new SubscribeTask(this, serialDisposable, subscriber);
        source.subscribe(subscribeTask);
    }
}
