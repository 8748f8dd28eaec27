package com.belrorix.camerakit.internal;

import java.util.Set;

public abstract class SetUtils {
    public static Set filter(Set set, Predicate predicate) {
        return new FilteredSet(set, predicate);
    }

    /** The sum of the items' hash codes (Set.hashCode's rule). */
    public static int hashCodeOf(Set set) {
        int hash = 0;
        for (Object item : set) {
            hash += item == null ? 0 : item.hashCode();
        }
        return hash;
    }
}
