package com.belrorix.camerakit.internal;

/** Emits to the emitter it is given when an sp3 made by sp3.a(xq3) is subscribed. */
public interface xq3 {
    void a(RxEmitter emitter) throws Exception;
}
