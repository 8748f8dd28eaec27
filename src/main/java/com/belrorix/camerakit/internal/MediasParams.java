package com.belrorix.camerakit.internal;

/** Parameters of a media query: the signal that asks for the next page. */
public abstract class MediasParams {
    public MediasParams(int marker) {}

    public abstract Observable getLoadNextPageSignal();
}
