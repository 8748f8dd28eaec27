package com.belrorix.camerakit.internal;

/** Fails every observer with the error at once. */
public final class cq3 extends sp3 {
    public final Throwable error;

    public cq3(Throwable error) {
        this.error = error;
    }

    @Override
    public final void b(uq3 observer) {
        observer.a((b02) o02.DISPOSED);
        observer.a(error);
    }
}
