package com.belrorix.camerakit.internal;

/** Another name of ArrayBackedList. */
public class IndexedList extends ArrayBackedList {
    public IndexedList(Object[] elements) {
        super(elements);
    }
}
