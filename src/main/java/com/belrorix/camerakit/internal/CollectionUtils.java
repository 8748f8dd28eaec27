package com.belrorix.camerakit.internal;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class CollectionUtils {
    public static final List singletonList(Object item) {
        return Collections.singletonList(item);
    }

    /** A read-only list of the items, in order. */
    public static final List listOf(Object[] items) {
        return Collections.unmodifiableList(Arrays.asList(items.clone()));
    }
}
