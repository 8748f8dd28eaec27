package com.belrorix.camerakit.internal;

import java.util.List;

/** A read-only list iterator over a list from an index. */
public final class ReadOnlyListCursor extends AbstractIndexedIterator {
    public final List list;

    public ReadOnlyListCursor(List list, int index) {
        super(list.size(), index);
        this.list = list;
    }

    @Override
    public final Object elementAt(int i) {
        return list.get(i);
    }
}
