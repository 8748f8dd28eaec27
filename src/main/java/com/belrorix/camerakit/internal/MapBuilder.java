package com.belrorix.camerakit.internal;

import java.util.Map;
import java.util.LinkedHashMap;

/** Maps from pairs, in order. */
public abstract class MapBuilder {
    public static Map of(PairValue... pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (PairValue pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
