package com.belrorix.camerakit.internal;

import java.util.Map;

/** A multimap: a map of keys to value collections. */
public abstract class MultimapStore extends MultimapBase {
    public final Map map;

    public MultimapStore(Map map) {
        this.map = map;
    }
}
