package com.belrorix.camerakit.internal;

/** Fails at once with the error. */
public final class ItemStreamError extends ItemStream {
    public final Throwable error;

    public ItemStreamError(Throwable error) {
        this.error = error;
    }

    @Override
    public final void b(ItemStreamObserver observer) {
        observer.a(RxDisposableHelper.DISPOSED);
        observer.a(error);
    }
}
