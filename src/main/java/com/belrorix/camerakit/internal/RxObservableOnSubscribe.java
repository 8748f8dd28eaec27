package com.belrorix.camerakit.internal;

/** The source of a created RxObservable: called with an emitter (RxEmitter). */
public interface RxObservableOnSubscribe {
    void a(RxEmitter emitter);
}
