package com.belrorix.camerakit.internal;

/** Observer of sp3 streams: a(b02) subscribe, b(Object) next, a(Throwable) error, a() complete. */
public interface uq3 {
    void a(b02 d);

    void b(Object value);

    void a(Throwable error);

    void a();
}
