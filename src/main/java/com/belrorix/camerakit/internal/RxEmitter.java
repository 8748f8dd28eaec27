package com.belrorix.camerakit.internal;

/** An emitter: a(Object) emits an item, a() completes. */
public interface RxEmitter {
    void a(Object value);

    void a();
}
