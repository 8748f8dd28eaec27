package com.belrorix.camerakit.internal;

/**
 * Emits to the emitter it is given when an ItemStream made by ItemStream.a(ItemStreamOnSubscribe)
 * is subscribed.
 */
public interface ItemStreamOnSubscribe {
    void a(RxEmitter emitter) throws Exception;
}
