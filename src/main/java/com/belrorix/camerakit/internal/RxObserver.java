package com.belrorix.camerakit.internal;

/** An observer: a(RxDisposable) subscribe, a(Object) next, a(Throwable) error, a() complete. */
public interface RxObserver {
    void a(RxDisposable d);

    void a(Object value);

    void a(Throwable error);

    void a();
}
