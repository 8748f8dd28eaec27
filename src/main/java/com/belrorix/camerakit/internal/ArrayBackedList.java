package com.belrorix.camerakit.internal;

/**
 * Immutable list over an array: elements holds the items, size their count. ArrayItemList,
 * FrozenList, IndexedList and CheckpointList are other names of it.
 */
public class ArrayBackedList extends ImmutableItemList {
    public static final ArrayBackedList EMPTY = new ArrayBackedList(new Object[0]);

    public final Object[] elements;
    public final int size;

    public ArrayBackedList(Object[] elements) {
        this.elements = elements;
        this.size = elements.length;
    }

    @Override
    public Object get(int index) {
        Checks.checkIndex(index, size);
        return elements[index];
    }

    @Override
    public int size() {
        return size;
    }
}
