package com.belrorix.camerakit.internal;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

/** The items of a set that pass a predicate, read afresh on each call. */
public final class FilteredSet extends AbstractSet {
    public final Set source;
    public final Predicate predicate;

    public FilteredSet(Set source, Predicate predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public final Iterator iterator() {
        ArrayList passing = new ArrayList();
        for (Object item : source) {
            if (predicate.test(item)) {
                passing.add(item);
            }
        }
        return passing.iterator();
    }

    @Override
    public final int size() {
        int count = 0;
        for (Object item : source) {
            if (predicate.test(item)) {
                count++;
            }
        }
        return count;
    }
}
