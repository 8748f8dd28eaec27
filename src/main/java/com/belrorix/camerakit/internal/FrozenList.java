package com.belrorix.camerakit.internal;

/** Another name of ArrayBackedList; builder() collects its items. */
public class FrozenList extends ArrayBackedList {
    public FrozenList(Object[] elements) {
        super(elements);
    }

    public static FrozenListBuilder builder() {
        return new FrozenListBuilder();
    }
}
