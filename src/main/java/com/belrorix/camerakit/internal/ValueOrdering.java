package com.belrorix.camerakit.internal;

import java.util.Comparator;

/** A comparator that can be reversed (Guava's Ordering). */
public abstract class ValueOrdering implements Comparator {
    public static ValueOrdering from(Comparator comparator) {
        return new ValueOrdering() {
            @Override
            public int compare(Object first, Object second) {
                return comparator.compare(first, second);
            }
        };
    }

    /** The opposite order. */
    public ValueOrdering reverse() {
        return from((first, second) -> compare(second, first));
    }
}
