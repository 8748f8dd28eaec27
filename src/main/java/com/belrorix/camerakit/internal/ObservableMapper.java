/*
 * Adapts a connectable source to a ReactiveSource by subscribing it with a DeferredSingleObserver
 * wrapped around each incoming result observer.
 */
package com.belrorix.camerakit.internal;

public final class ObservableMapper extends ReactiveSource {
    public final ObservableSource downstream;

    @Override
    public final void subscribeActual(ResultObserver observer) {
        DeferredSingleObserver dso = new DeferredSingleObserver(observer);
        this.downstream.subscribe(dso);
    }

    public ObservableMapper(ConnectableSource source) {
        this.downstream = source;
    }
}
