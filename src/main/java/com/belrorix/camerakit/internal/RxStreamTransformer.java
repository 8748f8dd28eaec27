package com.belrorix.camerakit.internal;

/** Transforms an RxStream stream (ObservableTransformer). */
public interface RxStreamTransformer {
    RxStreamSource a(RxStream upstream);
}
