package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** Collections for the generated graph: a(n) a list sized for n, a(list) whether it has duplicates. */
public final class GraphCollections {
    public static List a(int expectedSize) {
        return new ArrayList(expectedSize);
    }

    public static boolean a(List list) {
        return new HashSet(list).size() != list.size();
    }
}
