/*
 * Provides a read-only, two-way list iterator over positions 0 to size minus one. Subclasses
 * supply elementAt, and this class keeps only the cursor. next reads at the cursor and then
 * advances; previous steps back and then reads, so a next followed by a previous returns the same
 * element. add and set always throw UnsupportedOperationException.
 */
package com.belrorix.camerakit.internal;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public abstract class AbstractIndexedIterator extends ReadOnlyIterator implements ListIterator {
    /**
     * The cursor sits between elements: nextIndex returns it and previousIndex returns it minus
     * one, so a fresh iterator at 0 reports -1 as its previous index.
     */
    public int index;
    public final int size;

    public abstract Object elementAt(int i);

    /**
     * The first argument is the size and the second the starting cursor; the start is checked
     * against the size before either field is set.
     */
    public AbstractIndexedIterator(int i, int i2) {
        Preconditions.checkPositionIndex(i2, i);
        this.size = i;
        this.index = i2;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int i = this.index;
            this.index = i + 1;
            return elementAt(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.index - 1;
            this.index = i;
            return elementAt(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
