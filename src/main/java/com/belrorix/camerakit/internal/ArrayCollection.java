package com.belrorix.camerakit.internal;

import java.util.AbstractList;

/** The array's items as a read-only list over the array. */
public final class ArrayCollection extends AbstractList {
    public final Object[] items;

    public ArrayCollection(Object[] items) {
        this.items = items;
    }

    @Override
    public final Object get(int index) {
        return items[index];
    }

    @Override
    public final int size() {
        return items.length;
    }
}
