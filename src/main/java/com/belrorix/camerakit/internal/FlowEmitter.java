package com.belrorix.camerakit.internal;

/** Where a created flow's source signals its items. */
public interface FlowEmitter {
    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
