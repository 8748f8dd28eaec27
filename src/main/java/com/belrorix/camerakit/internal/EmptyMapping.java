package com.belrorix.camerakit.internal;

import java.util.Set;
import java.util.AbstractMap;
import java.util.Collections;

/** The empty media mapping. */
public final class EmptyMapping extends AbstractMap {
    public static final EmptyMapping INSTANCE = new EmptyMapping();

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
