package com.belrorix.camerakit.internal;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/** Iterates a multimap's keys; remove drops the key's values. */
public final class KeysIterator implements Iterator {
    public final MultimapKeysView view;
    public final Iterator entries;
    public Map.Entry current;

    public KeysIterator(MultimapKeysView view, Iterator entries) {
        this.view = view;
        this.entries = entries;
    }

    @Override
    public final boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public final Object next() {
        current = (Map.Entry) entries.next();
        return current.getKey();
    }

    @Override
    public final void remove() {
        ArgChecks.checkState("no calls to next() since the last call to remove()", current != null);
        Collection values = (Collection) current.getValue();
        entries.remove();
        view.owner.totalSize -= values.size();
        values.clear();
        current = null;
    }
}
