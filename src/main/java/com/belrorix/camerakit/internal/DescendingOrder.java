package com.belrorix.camerakit.internal;

/** The reverse of the natural order: greater values come first. */
public final class DescendingOrder extends ValueOrdering {
    public static final DescendingOrder INSTANCE = new DescendingOrder();

    @Override
    public int compare(Object first, Object second) {
        return ((Comparable) second).compareTo(first);
    }
}
