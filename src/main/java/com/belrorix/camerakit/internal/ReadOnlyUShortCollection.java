/*
 * Shows a short array as a read-only collection of unsigned short values. Queries match
 * UShortValue elements against the raw array, iteration walks it through ShortArrayIterator, and
 * every method that would change it throws UnsupportedOperationException. The array is kept as
 * given, so later writes to it show through size, contains and iteration.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class ReadOnlyUShortCollection implements Collection, MappedMarker {
    /**
     * Raw 16-bit values: an unsigned value above 32767 is held as a negative short, so 65535 is
     * stored as -1.
     */
    public final short[] storage;

    public ReadOnlyUShortCollection(short[] storage) {
        this.storage = storage;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Linear scan. Anything that is not a UShortValue, null included, is reported absent.
     * Comparing the raw shorts matches the unsigned reading directly, so a UShortValue holding the
     * bits of 65535 is found in storage that holds -1.
     */
    @Override
    public final boolean contains(Object element) {
        boolean found = false;
        if(!(element instanceof UShortValue)) {
            return false;
        }
        short value = ((UShortValue)element).value;
        short[] storage = this.storage;
        ArgChecks.checkNotNull(storage, "<this>");
        int length = storage.length;
        int i = 0;
        while(i < length) {
            if(value != storage[i]) {
                i++;
                continue;
            }
            if(i >= 0) {
                found = true;
            }
            break;
        }
        return found;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        // A null argument is rejected by checkNotNull rather than yielding false.
        ArgChecks.checkNotNull(elements, "elements");
        short[] storage = this.storage;
        // An empty argument is trivially contained, so the method returns true.
        if(!elements.isEmpty()) {
            outer:
            for(Object element : elements) {
                boolean found = false;
                if(element instanceof UShortValue) {
                    short value = ((UShortValue)element).value;
                    ArgChecks.checkNotNull(storage, "<this>");
                    int length = storage.length;
                    for(int i = 0; i < length; i++) {
                        if(value == storage[i]) {
                            if(i >= 0) {
                                continue outer;
                            }
                            return found;
                        }
                    }
                    return found;
                }
                return found;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        short[] storage = this.storage;
        // Only another ReadOnlyUShortCollection can be equal; the two arrays are compared through
        // ArgChecks.areEqual.
        return other instanceof ReadOnlyUShortCollection && ArgChecks.areEqual(storage, ((ReadOnlyUShortCollection)other).storage);
    }

    @Override
    public final int hashCode() {
        // The hash depends on the array's contents, not on its identity.
        return Arrays.hashCode(this.storage);
    }

    @Override
    public final boolean isEmpty() {
        // Empty exactly when the wrapped array has length 0.
        return this.size() == 0;
    }

    @Override
    public final Iterator iterator() {
        return new ShortArrayIterator(this.storage);
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.storage.length;
    }

    @Override
    public final Object[] toArray() {
        // Conversion is handed to CollectionArrays, with this collection as the source.
        return CollectionArrays.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        ArgChecks.checkNotNull(array, "array");
        return CollectionArrays.toArray(this, array);
    }

    @Override
    public final String toString() {
        // For example, storage {1, -1} prints as UShortArray(storage=[1, -1]), showing the signed
        // shorts.
        return "UShortArray(storage=" + Arrays.toString(this.storage) + ")";
    }
}
