package com.belrorix.camerakit.internal;

/** Replaces an error with the item, then completes. */
public final class ItemStreamOnErrorReturnItem extends ItemStream {
    public final ItemStream source;
    public final Object item;

    public ItemStreamOnErrorReturnItem(ItemStream source, Object item) {
        this.source = source;
        this.item = item;
    }

    @Override
    public final void b(ItemStreamObserver observer) {
        source.a(new RelayObserver(observer) {
            @Override
            public void a(Throwable error) {
                downstream.b(item);
                downstream.a();
            }
        });
    }
}
