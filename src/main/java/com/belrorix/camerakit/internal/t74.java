package com.belrorix.camerakit.internal;

/** Emitter under its short name: a(Object) emits an item, a() completes. */
public interface t74 {
    void a(Object value);

    void a();
}
