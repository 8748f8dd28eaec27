package com.belrorix.camerakit.internal;

import java.util.Set;
import java.util.AbstractMap;
import java.util.Collections;

/** The shared empty map. */
public final class EmptyItemMap extends AbstractMap {
    public static final EmptyItemMap INSTANCE = new EmptyItemMap();

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
