package com.belrorix.camerakit.internal;

/** A one-result source built on one upstream source. */
public abstract class UpstreamObservable extends ReactiveSource {
    public final ResultSource source;

    public UpstreamObservable(ResultSource source) {
        this.source = source;
    }
}
