package com.belrorix.camerakit.internal;

/** Hides the upstream: signals pass unchanged, downstream sees only this stage's disposable. */
public final class wq3 extends sp3 {
    public final ar3 source;

    public wq3(ar3 source) {
        this.source = source;
    }

    @Override
    public final void b(uq3 observer) {
        source.a(new StageObserver(observer) {
        });
    }
}
