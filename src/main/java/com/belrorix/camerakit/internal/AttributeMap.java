package com.belrorix.camerakit.internal;

import java.util.IdentityHashMap;

/** An attribute map, by identity of its keys. */
public final class AttributeMap {
    public final IdentityHashMap a;

    public AttributeMap(IdentityHashMap entries) {
        this.a = entries;
    }
}
