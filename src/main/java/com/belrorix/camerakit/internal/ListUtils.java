package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ListUtils {
    /** A read-only copy of the list. */
    public static final List copyOf(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }
}
