package com.belrorix.camerakit.internal;

/** The first value of a pending operation (a render task), as a source to map to a completable. */
public final class EventSourceAdapter {
    public final ObservableSource source;

    public EventSourceAdapter(ObservableSource source) {
        this.source = source;
    }

    public final EventObservable flatMap(Mapper mapper) {
        Completables mapped = Completables.flatMapFirst(source, mapper::apply);
        return new EventObservable() {
            @Override
            public void subscribeObserver(CompletionObserver observer) {
                mapped.subscribeObserver(observer);
            }
        };
    }
}
