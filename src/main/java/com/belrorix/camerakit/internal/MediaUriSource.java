package com.belrorix.camerakit.internal;

/** Media read from a uri. */
public abstract class MediaUriSource {
    public MediaUriSource(int marker) {
    }

    public abstract String getUri();
}
