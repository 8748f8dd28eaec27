package com.belrorix.camerakit.internal;

/** The source of a created stream: called with an emitter for each subscription. */
public interface ObservableOnSubscribe {
    void subscribe(RequestEmitter emitter) throws Exception;
}
