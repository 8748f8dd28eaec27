package com.belrorix.camerakit.internal;

/** A child of a parent channel, under its key. */
public final class ChildEntry {
    public final ParentChannel parent;
    public final Object key;

    public ChildEntry(ParentChannel parent, Object key) {
        this.parent = parent;
        this.key = key;
    }
}
