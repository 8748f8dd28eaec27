package com.belrorix.camerakit.internal;

/** The first value of a pending operation (a render task), as a source to continue with (then). */
public final class RenderTaskSource {
    public final ObservableSource source;

    public RenderTaskSource(ObservableSource source) {
        this.source = source;
    }

    public final Completables then(Mapper mapper) {
        return Completables.flatMapFirst(source, mapper::apply);
    }
}
