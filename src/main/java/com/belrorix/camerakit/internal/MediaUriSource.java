package com.belrorix.camerakit.internal;

/** Media read from a uri (a source of media at a URI). */
public abstract class MediaUriSource implements Source {
    public MediaUriSource(int marker) {
    }

    public abstract String getUri();
}
