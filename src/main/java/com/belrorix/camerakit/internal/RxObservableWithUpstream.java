package com.belrorix.camerakit.internal;

/** An RxObservable built on one upstream source a. */
public abstract class RxObservableWithUpstream extends RxObservable {
    public final RxObservableSource a;

    public RxObservableWithUpstream(RxObservableSource upstream) {
        this.a = upstream;
    }
}
