package com.belrorix.camerakit.internal;

import java.util.ArrayList;

/** Collects items in order, then freezes them into a FrozenList. */
public final class FrozenListBuilder {
    public final ArrayList items = new ArrayList();

    public FrozenListBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public FrozenList build() {
        return new FrozenList(items.toArray());
    }
}
