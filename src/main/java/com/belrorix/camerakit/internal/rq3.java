package com.belrorix.camerakit.internal;

/** Emits the one item, then completes. */
public final class rq3 extends sp3 {
    public final Object item;

    public rq3(Object item) {
        this.item = item;
    }

    @Override
    public final void b(uq3 observer) {
        ArrayObservableDisposable d = new ArrayObservableDisposable(null, null);
        observer.a(d);
        if (!d.p()) {
            observer.b(item);
            if (!d.p()) {
                observer.a();
            }
        }
    }
}
