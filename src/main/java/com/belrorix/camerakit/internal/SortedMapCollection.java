package com.belrorix.camerakit.internal;

import java.util.TreeMap;

public abstract class SortedMapCollection extends MapCollection {

    @Override
    public final boolean equals(Object o) {
        return super.equals(o);
    }

   //必须是TreeMap  作为构造输入源
    public SortedMapCollection(TreeMap map) {
        super(map);
    }

    /**
     * Creates the map view on first use and caches it.
     */
    @Override
    public final MapView asMapView() {
        MapView c = this.mapView;
        if (c == null) {
            // Only a TreeMapCollection passes this cast; any other subclass throws
            // ClassCastException here. Two first calls at the same time may each create a view.
            c = ((TreeMapCollection) this).createMapView();
            this.mapView = c;
        }
        return c;
    }
}
