package com.belrorix.camerakit.internal;

import java.util.AbstractList;

/** A fixed-size list view of an array. */
public final class ArrayView extends AbstractList {
    public final Object[] values;
    public final boolean isVarargs;

    public ArrayView(Object[] values, boolean isVarargs) {
        this.values = values;
        this.isVarargs = isVarargs;
    }

    @Override
    public Object get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
