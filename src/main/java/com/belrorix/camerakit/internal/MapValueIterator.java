/*
 * Iterator over a map-entry iterator that yields each entry's value, with removal passed through
 * to the underlying iterator.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.Map;

public abstract class MapValueIterator implements Iterator {
    public final Iterator delegate;

    public MapValueIterator(Iterator it) {
        // A null delegate is rejected at construction.
        this.delegate = (Iterator) Checks.requireNonNull(it);
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        // Each element of the delegate must be a Map.Entry, or the cast throws ClassCastException.
        Map.Entry entry = (Map.Entry) this.delegate.next();
        return entry.getValue();
    }

    @Override
    public final void remove() {
        this.delegate.remove();
    }
}
