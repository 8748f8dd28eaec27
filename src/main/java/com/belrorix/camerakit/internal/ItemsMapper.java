package com.belrorix.camerakit.internal;

import java.util.ArrayList;

/**
 * Maps a list of lens ids (CacheKey or String) to the carousel's lens items (LensCarouselItem), in
 * order.
 */
public final class ItemsMapper implements Mapper {
    public static final ItemsMapper INSTANCE = new ItemsMapper();

    @Override
    public final Object apply(Object value) {
        ArrayList<CarouselItem> items = new ArrayList<>();
        for (Object id : (Iterable) value) {
            items.add(new LensCarouselItem(id instanceof CacheKey ? (CacheKey) id : new CacheKey((String) id)));
        }
        return items;
    }
}
