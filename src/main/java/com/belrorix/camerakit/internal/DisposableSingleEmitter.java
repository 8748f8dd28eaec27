package com.belrorix.camerakit.internal;

/**
 * The single-valued source's emitter (StatefulSubject); it holds RxDisposable handles
 * (RxDisposableHelper), a is onSuccess.
 */
public class DisposableSingleEmitter extends StatefulSubject implements RxSingleEmitter, RxDisposable {
    public DisposableSingleEmitter(Observer downstream) {
        super(downstream);
    }

    @Override
    public Object disposedMarker() {
        return RxDisposableHelper.DISPOSED;
    }

    public final void a(Object value) {
        onSuccess(value);
    }

    @Override
    public void c() {
        dispose();
    }

    @Override
    public boolean p() {
        return isDisposed();
    }
}
