package com.belrorix.camerakit.internal;

/** Replaces an error with the item, then completes. */
public final class kr3 extends sp3 {
    public final sp3 source;
    public final Object item;

    public kr3(sp3 source, Object item) {
        this.source = source;
        this.item = item;
    }

    @Override
    public final void b(uq3 observer) {
        source.a(new RelayObserver(observer) {
            @Override
            public void a(Throwable error) {
                downstream.b(item);
                downstream.a();
            }
        });
    }
}
