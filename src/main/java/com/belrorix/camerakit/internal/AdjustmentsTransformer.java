package com.belrorix.camerakit.internal;

/** An ObservableTransformer applying the lens adjustments (Observable.transformWith). */
public interface AdjustmentsTransformer extends ObservableTransformer {}
