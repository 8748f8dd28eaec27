/*
 * Provides one shared iterator that never has elements.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** An empty iterator. */
public enum EmptyIterator implements Iterator {
    INSTANCE;
    @Override public final boolean hasNext() {
        return false;
    }
    @Override public final Object next() {
        throw new NoSuchElementException();
    }

    @Override public final void remove() {
        // Passes a false condition because on an empty iterator no next() call can ever have
        // succeeded before remove().
        StateChecks.checkState(
                "no calls to next() since the last call to remove()",
                false
        );
    }
}
