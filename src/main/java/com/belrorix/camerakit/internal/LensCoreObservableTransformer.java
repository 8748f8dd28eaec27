package com.belrorix.camerakit.internal;

/**
 * Turns an upstream Observable into another stream (apply); LensObservableTransformer's shape is
 * transform, so this is its own type.
 */
public interface LensCoreObservableTransformer {
    ObservableSource apply(Observable upstream);
}
