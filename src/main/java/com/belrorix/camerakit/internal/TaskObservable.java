package com.belrorix.camerakit.internal;

/** The first value of a pending operation (a render task), as a source to map to a completable. */
public final class TaskObservable {
    public final ObservableSource source;

    public TaskObservable(ObservableSource source) {
        this.source = source;
    }

    public final Completables flatMapCompletable(Mapper mapper) {
        return Completables.flatMapFirst(source, mapper::apply);
    }
}
