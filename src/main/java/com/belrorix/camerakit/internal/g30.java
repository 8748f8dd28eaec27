package com.belrorix.camerakit.internal;

/** The completable emitter (CompletionEmitter) a w30 source is given; it holds RxDisposable handles (RxDisposableHelper). */
public class g30 extends CompletionEmitter implements i30, RxDisposable {
    public g30(CompletionObserver downstream) {
        super(downstream);
    }

    @Override
    public Object disposedMarker() {
        return RxDisposableHelper.DISPOSED;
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
