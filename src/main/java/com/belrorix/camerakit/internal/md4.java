package com.belrorix.camerakit.internal;

/** Observer under its short name: a(b02) subscribe, a(Object) next, a(Throwable) error, a() complete. */
public interface md4 {
    void a(b02 d);

    void a(Object value);

    void a(Throwable error);

    void a();
}
