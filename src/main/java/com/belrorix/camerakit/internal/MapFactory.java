package com.belrorix.camerakit.internal;

import java.util.Map;
import java.util.Collections;

/** One-entry maps. */
public abstract class MapFactory {
    public static Map of(PairValue pair) {
        return Collections.singletonMap(pair.first, pair.second);
    }
}
