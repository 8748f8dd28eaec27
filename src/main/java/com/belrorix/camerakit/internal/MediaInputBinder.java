package com.belrorix.camerakit.internal;

/** Pushes a media input into a lens's media input sink; the binding holds both. */
public final class MediaInputBinder implements MediaBinding {
    public final Consumer sink;
    public final Object input;

    public MediaInputBinder(Consumer sink, Object input) {
        this.sink = sink;
        this.input = input;
    }

    public static MediaBinding bind(Consumer sink, Object input) {
        try {
            sink.accept(input);
        } catch (Exception e) {
            throw Exceptions.propagate(e);
        }
        return new MediaInputBinder(sink, input);
    }
}
