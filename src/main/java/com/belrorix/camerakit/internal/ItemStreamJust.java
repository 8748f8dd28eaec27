package com.belrorix.camerakit.internal;

/** Emits the one item, then completes. */
public final class ItemStreamJust extends ItemStream {
    public final Object item;

    public ItemStreamJust(Object item) {
        this.item = item;
    }

    @Override
    public final void b(ItemStreamObserver observer) {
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
