package com.belrorix.camerakit.internal;

/** Emits the one item, then completes (unless disposed first). */
public final class rq3 extends sp3 {
    public final Object item;

    public rq3(Object item) {
        this.item = item;
    }

    @Override
    public final void b(uq3 observer) {
        b02 d = new b02() {
            volatile boolean disposed;

            @Override
            public void c() {
                disposed = true;
            }

            @Override
            public boolean p() {
                return disposed;
            }
        };
        observer.a(d);
        if (!d.p()) {
            observer.b(item);
            if (!d.p()) {
                observer.a();
            }
        }
    }
}
