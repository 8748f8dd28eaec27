package com.belrorix.camerakit.internal;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Maps from pairs (key first, value second), in order; a later key wins. */
public abstract class PairMaps {
    public static Map of(Pair... pairs) {
        return toMap(Arrays.asList(pairs));
    }

    public static Map toMap(List pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (Object item : pairs) {
            Pair pair = (Pair) item;
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
