package com.belrorix.camerakit.internal;

import java.util.LinkedHashMap;
import java.util.Map;

/** A map field's entries; frozen once isMutable is false (EMPTY always is). */
public final class MapFieldData extends LinkedHashMap {
    public static final MapFieldData EMPTY = new MapFieldData();
    public boolean isMutable = true;

    static {
        EMPTY.isMutable = false;
    }

    public MapFieldData() {
    }

    public MapFieldData(Map map) {
        super(map);
    }
}
