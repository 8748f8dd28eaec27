/*
 * Entry-set view of a map view over a multimap. Lookups and size read the submap, while removals
 * drop whole keys from the backing store and lower its total value count. Bulk remove and retain
 * first try the inherited implementation. When that throws UnsupportedOperationException, remove
 * falls back to one entry at a time and retain falls back to a key set.
 */
package com.belrorix.camerakit.internal;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends BaseSetView {

    public final AsMapView asMap;

    public EntrySetView(AsMapView asMap) {
        super();
        this.asMap = asMap;
    }

    @Override
    public final boolean contains(Object object) {
        Collection entries = asMap.submap.entrySet();
        try {
            // An object the entry set rejects with a cast or null error counts as not contained.
            return entries.contains(object);
        } catch (ClassCastException | NullPointerException e) {
            return false;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return removeEntries(collection);
    }

    public final boolean removeEntries(Collection collection) {
        try {
            // A null collection fails in checkNotNull before any fallback is tried.
            return super.removeAll((Collection) Checks.checkNotNull(collection));
        } catch (UnsupportedOperationException e) {
            // Fall back to removing the entries one by one.
            Iterator iterator = collection.iterator();
            boolean changed = false;
            while (iterator.hasNext()) {
                changed |= remove(iterator.next());
            }
            return changed;
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        return retainEntries(collection);
    }

    public final boolean retainEntries(Collection collection) {
        try {
            return super.retainAll((Collection) Checks.checkNotNull(collection));
        } catch (UnsupportedOperationException e) {
            // Capacity for a hash set expected to hold this many keys.
            int capacity = collection.size();
            // Sizing rules: below 3, the capacity is size+1 after a nonnegative check; below 2^30,
            // it is size/0.75+1, so 12 gives 17; larger sizes use Integer.MAX_VALUE.
            if (capacity < 3) {
                CountChecks.checkNonnegative(capacity, "expectedSize");
                capacity++;
            } else if (capacity < 1073741824) {
                capacity = (int) (capacity / 0.75F + 1.0F);
            } else {
                capacity = Integer.MAX_VALUE;
            }
            HashSet set = new HashSet(capacity);

            for (Object object : collection) {
                // Only objects contained in this view add their key, so the cast to Map.Entry
                // cannot fail.
                if (this.contains(object)) {
                    set.add(((Map.Entry) object).getKey());
                }
            }

            // Retention then happens on the map view's key set, by key rather than by entry.
            return asMap.keySet().retainAll(set);
        }
    }

    @Override
    public final int size() {
        // Counts the submap's entries, one per key.
        return entryCount();
    }

    public final int entryCount() {
        return asMap.submap.size();
    }

    @Override
    public final void clear() {
        asMap.clear();
    }

    @Override
    public final boolean isEmpty() {
        return asMap.isEmpty();
    }

    @Override
    public final boolean remove(Object object) {
        // The contains check ensures the object is a Map.Entry before the cast.
        if (!contains(object)) {
            return false;
        } else {
            Map.Entry entry = (Map.Entry) object;
            MultimapStore store = asMap.multimap;
            Object key = entry.getKey();
            Map backingMap = store.map;
            Object removed = null;
            try {
                // The key's whole value collection leaves the backing map, not just the given
                // entry's value.
                removed = backingMap.remove(key);
            } catch (ClassCastException | NullPointerException e) {
                // A key the map cannot hold counts as absent.
            }
            Collection values = (Collection) removed;
            if (values != null) {
                int count = values.size();
                // The collection is cleared and its size subtracted from totalSize to keep the
                // store's value count in step; removing a key with 3 values lowers totalSize by 3.
                values.clear();
                store.totalSize -= count;
            }
            // Returns true even when the backing map had no collection for the key.
            return true;
        }
    }

    @Override
    public final Iterator iterator() {
        return (new AsMapEntryIterator(asMap));
    }
}
