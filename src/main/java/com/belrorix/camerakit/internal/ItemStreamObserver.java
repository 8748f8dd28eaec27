package com.belrorix.camerakit.internal;

/**
 * Observer of ItemStream streams: a(RxDisposable) subscribe, b(Object) next, a(Throwable) error,
 * a() complete.
 */
public interface ItemStreamObserver {
    void a(RxDisposable d);

    void b(Object value);

    void a(Throwable error);

    void a();
}
