package com.belrorix.camerakit.internal;

/** The first value of a pending operation (a render task), as a source to map to a completable. */
public final class TaskValueSource {
    public final ObservableSource source;

    public TaskValueSource(ObservableSource source) {
        this.source = source;
    }

    public final EventSource transform(Mapper mapper) {
        Completables mapped = Completables.flatMapFirst(source, mapper::apply);
        return new EventSource() {
            @Override
            public void subscribeObserver(CompletionObserver observer) {
                mapped.subscribeObserver(observer);
            }
        };
    }
}
