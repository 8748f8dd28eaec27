package com.belrorix.camerakit.internal;

import java.util.Map;

public final class MapView extends AsMapView {
    public MapView(MultimapStore multimap, Map submap) {
        super(multimap, submap);
    }
}
