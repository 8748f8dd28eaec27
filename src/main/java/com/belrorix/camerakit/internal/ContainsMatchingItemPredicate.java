/*
 * Mapper that returns true when a list of CacheEntry objects contains one whose key equals the
 * target entry's key, and false otherwise, including for an empty list.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.List;

public final class ContainsMatchingItemPredicate implements Mapper {
    public final CacheEntry target;

    public ContainsMatchingItemPredicate(CacheEntry cacheEntry) {
        this.target = cacheEntry;
    }

    @Override // com.belrorix.camerakit.internal.Mapper
    public final Object apply(Object obj) {
        List list = (List) obj;
        ArgChecks.checkNotNullParameter(list, "result");
        CacheEntry cacheEntry = this.target;
        boolean matched = false;
        if (list.isEmpty()) {
            return false;
        }
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            } else if (ArgChecks.areEqual(((CacheEntry) it.next()).key, cacheEntry.key)) {
                matched = true;
                break;
            }
        }
        return Boolean.valueOf(matched);
    }
}
