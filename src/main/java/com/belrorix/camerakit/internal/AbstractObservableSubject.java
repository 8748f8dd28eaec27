package com.belrorix.camerakit.internal;

/** An observable built on one upstream source (source and upstream are the same). */
public abstract class AbstractObservableSubject<T> extends Observable<T> {
    public final ObservableSource source;
    public final ObservableSource upstream;

    public AbstractObservableSubject(ObservableSource source) {
        this.source = source;
        this.upstream = source;
    }
}
