package com.belrorix.camerakit.internal;

/** Turns a StreamSource into its stream. */
public abstract class StreamSources {
    public static EventStream asStream(StreamSource source) {
        return source instanceof TaskSource ? ((TaskSource) source).source : source.toObservable();
    }
}
