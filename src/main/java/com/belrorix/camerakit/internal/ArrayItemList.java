package com.belrorix.camerakit.internal;

/** Another name of ArrayBackedList. */
public class ArrayItemList extends ArrayBackedList {
    public ArrayItemList(Object[] elements) {
        super(elements);
    }
}
