package com.belrorix.camerakit.internal;

/** Drops an item equal to the one before it. */
public final class ItemStreamDistinctUntilChanged extends ItemStream {
    public final ItemStream source;

    public ItemStreamDistinctUntilChanged(ItemStream source) {
        this.source = source;
    }

    @Override
    public final void b(ItemStreamObserver observer) {
        source.a(new RelayObserver(observer) {
            boolean hasLast;
            Object last;

            @Override
            public void b(Object value) {
                if (hasLast && java.util.Objects.equals(last, value)) {
                    return;
                }
                hasLast = true;
                last = value;
                downstream.b(value);
            }
        });
    }
}
