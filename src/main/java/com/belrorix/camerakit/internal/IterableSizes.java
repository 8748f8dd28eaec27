package com.belrorix.camerakit.internal;

import java.util.Collection;

public abstract class IterableSizes {
    /** The size of a collection, else the default. */
    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }
}
