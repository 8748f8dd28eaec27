package com.belrorix.camerakit.internal;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Maps from pairs (RequestBody2: key first, value second), in order; a later key wins. */
public abstract class PairMaps {
    public static Map toMap(List pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (Object item : pairs) {
            RequestBody2 pair = (RequestBody2) item;
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
