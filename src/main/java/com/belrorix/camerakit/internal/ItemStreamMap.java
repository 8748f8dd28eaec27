package com.belrorix.camerakit.internal;

/** Maps each item with the function (ItemStreamMapObserver). */
public final class ItemStreamMap extends ItemStream {
    public final ItemStream source;
    public final ItemMapper mapper;

    public ItemStreamMap(ItemStream source, ItemMapper mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void b(ItemStreamObserver observer) {
        source.a(new ItemStreamMapObserver(observer, mapper));
    }
}
