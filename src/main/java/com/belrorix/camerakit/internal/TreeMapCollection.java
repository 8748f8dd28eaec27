package com.belrorix.camerakit.internal;

import java.util.Map;

/** A multimap over a sorted map. */
public abstract class TreeMapCollection extends MultimapStore {
    public TreeMapCollection(Map map) {
        super(map);
    }

    public final MapView createMapView() {
        return new MapView(this, map);
    }
}
