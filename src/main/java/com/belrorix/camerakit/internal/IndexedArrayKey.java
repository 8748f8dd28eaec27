/*
 * Key whose equality and hash depend only on the contents of its element array, so two keys built
 * from equal elements match in hash-based maps and sets.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;

public final class IndexedArrayKey {
    public int cachedHash;
    public final ArrayKeyElement[] elements;

    @Override
    public final boolean equals(Object obj) {
        IndexedArrayKey self = this;
        if (self != obj) {
            if (obj != null) {
                Class cls = obj.getClass();
                if (IndexedArrayKey.class == cls) {
                    IndexedArrayKey indexedArrayKey = (IndexedArrayKey) obj;

                    return Arrays.equals(self.elements, indexedArrayKey.elements);
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is computed once and cached. If the computed hash is itself 0, it is recomputed
        // on every call, because 0 means not cached. Example: 17 * 31 = 527, plus
        // Arrays.hashCode(elements).
        int hashCode = cachedHash;
        int i;
        if (hashCode == 0) {
            i = 17 * 31;
            hashCode = i + Arrays.hashCode(elements);
            cachedHash = hashCode;
        }
        return hashCode;
    }


    public IndexedArrayKey(ArrayKeyElement... values) {
        // The array is kept as given, not copied. Changing it later alters equality and leaves any
        // cached hash stale.
        this.elements = values;
        int length = values.length;
    }
}
