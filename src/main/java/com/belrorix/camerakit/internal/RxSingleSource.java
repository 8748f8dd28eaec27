package com.belrorix.camerakit.internal;

/**
 * Source of one value (an RxSingle stream): a(RxObserver) subscribes; the observer gets the value,
 * then completion.
 */
public interface RxSingleSource extends RxObservableSource {
}
