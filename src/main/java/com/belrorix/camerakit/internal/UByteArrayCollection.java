/*
 * Presents a byte array as a read-only collection of UByte values, backed directly by that array.
 * Queries read the storage, and every mutating method throws UnsupportedOperationException. The
 * hash code is computed from the array's contents, and size and emptiness follow the array's
 * length.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class UByteArrayCollection implements Collection, ReadOnlyCollectionMarker {
    /**
     * The constructor stores the caller's array without copying it, so later writes to that array
     * show through the collection.
     */
    public final byte[] storage;

    public UByteArrayCollection(byte[] bArr) {
        this.storage = bArr;
    }

    @Override
    public final boolean add(Object obj) {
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

    @Override
    public final boolean contains(Object obj) {
        // Only UByte elements can match. Any other object, including null, gives false.
        if (obj instanceof UByte) {
            byte value = ((UByte) obj).data;
            byte[] bArr = this.storage;
            ArgChecks.checkNotNullParameter(bArr, "<this>");
            // Linear scan. Example: with storage {1, 2, 3}, UByte 2 matches at index 1, so the
            // result is true.
            for (int i = 0; i < bArr.length; i++) {
                if (value == bArr[i]) {
                    return i >= 0;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        ArgChecks.checkNotNullParameter(collection, "elements");
        byte[] bArr = this.storage;
        // An empty argument counts as contained, even when the storage itself is empty.
        if (collection.isEmpty()) {
            return true;
        }
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // A single non-UByte element makes the whole check false.
            if (!(next instanceof UByte)) {
                return false;
            }
            byte value = ((UByte) next).data;
            ArgChecks.checkNotNullParameter(bArr, "<this>");
            int index = -1;
            // Each element costs a full scan of the storage, so the check is quadratic in the
            // worst case.
            for (int i = 0; i < bArr.length; i++) {
                if (value == bArr[i]) {
                    index = i;
                    break;
                }
            }
            if (index < 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        byte[] bArr = this.storage;
        return (obj instanceof UByteArrayCollection) && ArgChecks.areEqual(bArr, ((UByteArrayCollection) obj).storage);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.storage);
    }

    @Override
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override
    public final Iterator iterator() {
        return new ByteArrayIterator(this.storage);
    }

    @Override
    public final boolean remove(Object obj) {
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
    public final String toString() {
        // Example: storage {1, 2} prints as "UByteArray(storage=[1, 2])".
        return "UByteArray(storage=" + Arrays.toString(this.storage) + ")";
    }

    @Override
    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public final int size() {
        return this.storage.length;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        ArgChecks.checkNotNullParameter(objArr, "array");
        return CollectionToArray.toArray(this, objArr);
    }
}
