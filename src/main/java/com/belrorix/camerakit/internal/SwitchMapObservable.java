/*
 * Repeats a source under the control of a handler stream. The mapper receives a serialized signal
 * subject and returns the stream that decides when to subscribe again. HandlerMainObserver links
 * the subscriber, the signals and the source. A work counter makes sure only one thread subscribes
 * to the source, and only while no source subscription is active.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

public final class SwitchMapObservable extends AbstractObservableSubject {
    public final Mapper mapper;

    public SwitchMapObservable(ObservableSource source, Mapper mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        ObservableSource observableSource;
        // Serialized so that signals from more than one thread reach the handler's stream one at a
        // time.
        SerializedSignalSubject signals = new SignalSubject().serialized();

        try {
            Object result = this.mapper.apply(signals);
            Objects.requireNonNull(result, "The handler returned a null ObservableSource");
            observableSource = (ObservableSource) result;
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            // The subscriber gets a no-op Disposable before the error, which keeps onSubscribe
            // ahead of onError.
            subscriber.onSubscribe(NoOpDisposable.INSTANCE);
            subscriber.onError(error);
            return;
        }

        HandlerMainObserver observer = new HandlerMainObserver(subscriber, signals, this.source);
        subscriber.onSubscribe(observer);
        // The handler's output is wired to the inner observer before the source is first
        // subscribed, so the earliest signals are not missed.
        observableSource.subscribe(observer.inner);
        // Only the first caller drains; later calls just bump the work counter.
        if (observer.wip.getAndIncrement() == 0) {
            do {
                if (DisposableHelper.isDisposed((Disposable) observer.upstream.get())) {
                    return;
                }
                // The source is subscribed again only when no subscription to it is active.
                if (!observer.active) {
                    observer.active = true;
                    observer.source.subscribe(observer);
                }
            } while (observer.wip.decrementAndGet() != 0);
        }
    }
}
