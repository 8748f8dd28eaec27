package com.belrorix.camerakit.internal;

/** The single-valued source's emitter (StatefulSubject) under its short name; it holds RxDisposable handles (RxDisposableHelper), a is onSuccess. */
public class t95 extends StatefulSubject implements ea5, RxDisposable {
    public t95(Observer downstream) {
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
