/*
 * View over a map that hides any entry whose key is null. size, isEmpty, containsKey, get, the
 * entry and key sets, containsValue, equals and hashCode all behave as though that entry were
 * absent; other operations come from DelegatingMap.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NonNullKeyMap extends DelegatingMap {
    public final Map delegate;

    public NonNullKeyMap(Map map) {
        super(map);
        this.delegate = map;
    }

    public static boolean hasNonNullKey(Map.Entry entry) {
        return entry.getKey() != null;
    }

    public static boolean isNonNullKey(String key) {
        return key != null;
    }

    @Override
    public final Set entrySet() {
        return SetUtils.filter(super.entrySet(), entry -> hasNonNullKey((Map.Entry) entry));
    }

    @Override
    public final boolean isEmpty() {
        // Example: a delegate holding only null→v has size 1 but is reported as empty.
        return super.isEmpty() || (super.size() == 1 && this.delegate.containsKey(null));
    }

    @Override
    public final Set keySet() {
        // Keys are cast to String inside the filter, so a non-String key fails with
        // ClassCastException when the filter reaches it.
        return SetUtils.filter(super.keySet(), key -> isNonNullKey((String) key));
    }

    @Override
    public final int size() {
        // Example: a delegate of {null→a, "k"→b} reports size 1.
        return super.size() - (this.delegate.containsKey(null) ? 1 : 0);
    }

    @Override
    public final boolean containsKey(Object obj) {
        return obj != null && this.delegate.containsKey(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Map)) {
                return false;
            }
            // Compares the filtered entry sets, so a plain map with the same non-null-key entries
            // equals this one.
            return this.entrySet().equals(((Map) obj).entrySet());
        }
        return false;
    }

    @Override
    public final Object get(Object obj) {
        if (obj == null) {
            return null;
        }
        // Values are cast to List, so a non-List value throws ClassCastException here.
        return (List) this.delegate.get(obj);
    }

    @Override
    public final int hashCode() {
        // Hashes the filtered entries, which matches what equals compares.
        return SetUtils.hashCodeOf(this.entrySet());
    }

    @Override
    public final boolean containsValue(Object obj) {
        // Walks only the filtered entries, so a value stored under the null key is not found.
        Iterator it = (Iterator) Checks.checkNotNull(((FilteredSet) this.entrySet()).iterator());
        if (obj == null) {
            while (it.hasNext()) {
                if (((Map.Entry) it.next()).getValue() == null) {
                    return true;
                }
            }
            return false;
        }
        while (it.hasNext()) {
            if (obj.equals(((Map.Entry) it.next()).getValue())) {
                return true;
            }
        }
        return false;
    }
}
