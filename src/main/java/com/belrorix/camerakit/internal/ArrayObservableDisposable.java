package com.belrorix.camerakit.internal;

/** ArrayObservable's subscription: a the observer, b the items; e is set on dispose. */
public final class ArrayObservableDisposable implements RxDisposable {
    public final RxObserver a;
    public final Object[] b;
    public boolean d;
    public volatile boolean e;

    public ArrayObservableDisposable(RxObserver observer, Object[] items) {
        this.a = observer;
        this.b = items;
    }

    @Override
    public final void c() {
        e = true;
    }

    @Override
    public final boolean p() {
        return e;
    }
}
