package com.belrorix.camerakit.internal;

import java.util.IdentityHashMap;

/** An attribute map, by identity of its keys. */
public final class qc {
    public final IdentityHashMap a;

    public qc(IdentityHashMap entries) {
        this.a = entries;
    }
}
