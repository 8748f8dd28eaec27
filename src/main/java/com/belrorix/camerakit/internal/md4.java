package com.belrorix.camerakit.internal;

/** Observer under its short name: a(RxDisposable) subscribe, a(Object) next, a(Throwable) error, a() complete. */
public interface md4 {
    void a(RxDisposable d);

    void a(Object value);

    void a(Throwable error);

    void a();
}
