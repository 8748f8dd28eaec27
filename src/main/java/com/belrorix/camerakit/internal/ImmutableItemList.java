package com.belrorix.camerakit.internal;

import java.util.AbstractList;
import java.util.List;

/** Immutable list (Guava's ImmutableList); ArrayBackedList is its array form. */
public abstract class ImmutableItemList extends AbstractList implements GuardedList {
    public static final ListBackedIterator EMPTY_ITERATOR = new ListBackedIterator(new ArrayBackedList(new Object[0]), 0);

    /** An immutable copy of the list. */
    public static ImmutableItemList copyOf(List list) {
        return new ArrayBackedList(list.toArray());
    }
}
