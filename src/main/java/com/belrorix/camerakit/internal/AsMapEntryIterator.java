package com.belrorix.camerakit.internal;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/** Iterates a multimap's key-to-values entries; remove drops the key's values. */
public final class AsMapEntryIterator implements Iterator {
    public final AsMapView asMap;
    public final Iterator entries;
    public Collection current;

    public AsMapEntryIterator(AsMapView asMap) {
        this.asMap = asMap;
        this.entries = asMap.submap.entrySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry entry = (Map.Entry) entries.next();
        current = (Collection) entry.getValue();
        return new AbstractMap.SimpleImmutableEntry(entry.getKey(), current);
    }

    @Override
    public final void remove() {
        ArgChecks.checkState("no calls to next() since the last call to remove()", current != null);
        entries.remove();
        asMap.multimap.totalSize -= current.size();
        current.clear();
        current = null;
    }
}
