package com.belrorix.camerakit.internal;

import java.util.List;
import java.util.TreeMap;

/** A multimap whose value collections are lists. */
public abstract class MapCollection extends TreeMapCollection {
    public transient MapView mapView;

    public MapCollection(TreeMap map) {
        super(map);
    }

    /** The multimap as a map of keys to value collections. */
    public abstract MapView asMapView();

    /** A new, empty value collection. */
    public abstract List getList();

    @Override
    public boolean equals(Object other) {
        return other == this || other instanceof MapCollection && asMapView().equals(((MapCollection) other).asMapView());
    }

    @Override
    public int hashCode() {
        return asMapView().hashCode();
    }
}
