/*
 * Sorted-map collection over a TreeMap; getList returns whatever the deferred supplier given at
 * construction produces.
 */
package com.belrorix.camerakit.internal;

import java.util.List;
import java.util.TreeMap;

public final class ListBackedMap extends SortedMapCollection {

    public ListBackedMap(TreeMap wrappedCollection, ListFactory provider) {
        super(wrappedCollection);
        // A null provider is rejected here.
        lazyList = (DeferredSupplier)Checks.checkNotNull(provider);
    }

    @Override
    public final List getList() {
        return (List)this.lazyList.get();
    }

    public final transient DeferredSupplier lazyList;
}
