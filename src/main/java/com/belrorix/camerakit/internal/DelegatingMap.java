package com.belrorix.camerakit.internal;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/** A map that forwards to another map. */
public abstract class DelegatingMap extends AbstractMap {
    private final Map map;

    public DelegatingMap(Map map) {
        this.map = map;
    }

    @Override
    public Set entrySet() {
        return map.entrySet();
    }

    @Override
    public Set keySet() {
        return map.keySet();
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public Object put(Object key, Object value) {
        return map.put(key, value);
    }
}
