package com.belrorix.camerakit.internal;

import java.util.Map;
import java.util.Collections;

/** One-entry maps. */
public abstract class SingletonMaps {
    public static Map of(Pair pair) {
        return Collections.singletonMap(pair.first, pair.second);
    }
}
