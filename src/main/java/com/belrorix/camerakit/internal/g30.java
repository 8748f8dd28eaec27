package com.belrorix.camerakit.internal;

/** The completable emitter (CompletionEmitter) a w30 source is given; it holds b02 handles (o02). */
public class g30 extends CompletionEmitter implements i30, b02 {
    public g30(CompletionObserver downstream) {
        super(downstream);
    }

    @Override
    public Object disposedMarker() {
        return o02.DISPOSED;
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
