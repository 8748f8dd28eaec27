package com.belrorix.camerakit.internal;

/** Turns an upstream Observable into the stream a lens feature needs. */
public interface LensObservableTransformer {
    ObservableSource transform(Observable upstream);
}
