package com.belrorix.camerakit.internal;

/** A source of media at a URI. */
public abstract class MediaUriSource implements Source {
    public MediaUriSource(int defaults) {
    }

    public abstract String getUri();
}
