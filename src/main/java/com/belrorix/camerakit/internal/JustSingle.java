package com.belrorix.camerakit.internal;

/** The first value of a pending operation (a render task), as a source to map to a completable. */
public final class JustSingle {
    public final ObservableSource source;

    public JustSingle(ObservableSource source) {
        this.source = source;
    }

    public final Completables flatMapCompletable(ItemMapper mapper) {
        return Completables.flatMapFirst(source, mapper::a);
    }
}
