package com.belrorix.camerakit.internal;

/**
 * The completable emitter (CompletionEmitter) an RxCompletableOnSubscribe source is given; it holds
 * RxDisposable handles (RxDisposableHelper).
 */
public class DisposableCompletableEmitter extends CompletionEmitter implements RxCompletableEmitter, RxDisposable {
    public DisposableCompletableEmitter(CompletionObserver downstream) {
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
