package com.belrorix.camerakit.internal;

/** The first value of a pending operation (a render task), as a source to map to a completable. */
public final class TaskCompletable {
    public final ObservableSource source;

    public TaskCompletable(ObservableSource source) {
        this.source = source;
    }

    public final Completables then(Mapper mapper) {
        return Completables.flatMapFirst(source, mapper::apply);
    }
}
