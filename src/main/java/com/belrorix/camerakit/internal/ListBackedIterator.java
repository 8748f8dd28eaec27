/*
 * Read-only list iterator over a GuardedList that reads each element with get at the cursor
 * position.
 */
package com.belrorix.camerakit.internal;

public final class ListBackedIterator extends AbstractIndexedIterator {
    public final GuardedList source;

    public ListBackedIterator(GuardedList guardedList, int i) {
        // The size is captured once here, so later additions to or removals from the list do not
        // change what hasNext reports.
        super(guardedList.size(), i);
        this.source = guardedList;
    }

    @Override
    public final Object elementAt(int i) {
        return this.source.get(i);
    }
}
