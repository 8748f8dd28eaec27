/*
 * Collects the keys of the given session cache entries, then, while holding the session cache's
 * monitor, removes every cache mapping with one of those keys and returns the removed key-to-set
 * pairs. With no keys it returns EmptyValue.INSTANCE without locking or scanning.
 */
package com.belrorix.camerakit.internal;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Removes the session cache entries whose keys belong to the given cache entries and returns them as a map.
 */
public final class SessionMapCollector implements Callable {

    /**
     * Only each entry's metadata key is used; the rest of the entry is ignored.
     */
    public final List entries;
    public final CacheHolder cacheStore;

    public SessionMapCollector(List list, CacheHolder cacheHolder) {
        entries = list;
        cacheStore = cacheHolder;
    }

    @Override
    public final Object call() {
        Iterable entries = this.entries;
        // Collecting into a set collapses duplicates: entries with keys a, a and b give {a, b}.
        HashSet<Object> processedValues = new HashSet<Object>(this.entries.size());
        for (SessionCacheEntry cacheEntry : (Iterable<SessionCacheEntry>) entries) {
            processedValues.add(cacheEntry.metadata.key);
        }
        SessionCache sessionCache = cacheStore.sessionCache;
        // Throws NullPointerException when the holder has no session cache, before any locking.
        sessionCache.getClass();
        Object result;
        if (processedValues.isEmpty()) {
            result = EmptyValue.INSTANCE;
        } else {
            // Scan and removal run under the cache object's monitor, and removal uses
            // iterator.remove(), which permits changing the map during the walk. Example: keys {a,
            // b} against cache {a, c} return a with its set and leave only c.
            synchronized (sessionCache) {
                HashMap<Object, Object> map = new HashMap<Object, Object>(processedValues.size());
                Iterator iterator = sessionCache.entries.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    String key = (String) entry.getKey();
                    Set value = (Set) entry.getValue();
                    if (processedValues.contains(key)) {
                        map.put(key, value);
                        iterator.remove();
                    }
                }
                result = map;
            }
        }
        return result;
    }
}
