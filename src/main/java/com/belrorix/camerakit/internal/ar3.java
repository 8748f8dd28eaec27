package com.belrorix.camerakit.internal;

/** ObservableSource of sp3 streams: a(uq3) subscribes the observer. */
public interface ar3 {
    void a(uq3 observer);
}
