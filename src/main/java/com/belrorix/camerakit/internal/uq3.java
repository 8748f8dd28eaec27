package com.belrorix.camerakit.internal;

/** Observer of sp3 streams: a(RxDisposable) subscribe, b(Object) next, a(Throwable) error, a() complete. */
public interface uq3 {
    void a(RxDisposable d);

    void b(Object value);

    void a(Throwable error);

    void a();
}
