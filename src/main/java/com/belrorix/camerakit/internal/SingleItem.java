package com.belrorix.camerakit.internal;

/** A lens's one item to fetch, or none (null). */
public final class SingleItem {
    public final LensItem item;

    public SingleItem(LensItem item) {
        this.item = item;
    }
}
