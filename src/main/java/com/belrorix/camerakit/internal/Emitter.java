package com.belrorix.camerakit.internal;

/** Hands a created stream's items to its subscriber. */
public interface Emitter {
    void emit(Object value);
}
