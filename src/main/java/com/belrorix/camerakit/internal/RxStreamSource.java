package com.belrorix.camerakit.internal;

/**
 * ObservableSource of RxStream streams (an RxObservableSource: a(RxObserver) subscribes the
 * observer).
 */
public interface RxStreamSource extends RxObservableSource {
}
