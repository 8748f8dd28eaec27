package com.belrorix.camerakit.internal;

/** Fails at once with the error. */
public final class cq3 extends sp3 {
    public final Throwable error;

    public cq3(Throwable error) {
        this.error = error;
    }

    @Override
    public final void b(uq3 observer) {
        observer.a(RxDisposableHelper.DISPOSED);
        observer.a(error);
    }
}
