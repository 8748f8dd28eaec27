package com.belrorix.camerakit.internal;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/** A multimap seen as a map of keys to value collections. */
public class AsMapView extends AbstractMap {
    public final MultimapStore multimap;
    public final Map submap;

    public AsMapView(MultimapStore multimap, Map submap) {
        this.multimap = multimap;
        this.submap = submap;
    }

    @Override
    public Set entrySet() {
        return new EntrySetView(this);
    }

    @Override
    public Set keySet() {
        return new MultimapKeysView(multimap, submap);
    }

    @Override
    public void clear() {
        keySet().clear();
    }
}
