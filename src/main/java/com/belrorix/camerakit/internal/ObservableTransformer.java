package com.belrorix.camerakit.internal;

/** Turns one Observable into another (Observable.compose). */
public interface ObservableTransformer {
    Observable apply(Observable upstream);
}
