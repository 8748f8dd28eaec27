package com.belrorix.camerakit.internal;

/** Source of ItemStream streams: a(ItemStreamObserver) subscribes the observer. */
public interface ItemStreamSource {
    void a(ItemStreamObserver observer);
}
