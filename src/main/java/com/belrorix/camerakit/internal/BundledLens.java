package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

/** A lens of a group: its id, its display name (may be null) and the group it is in. */
public final class BundledLens implements LensesComponent.Lens {
    public final String id;
    public final String name;
    public final String groupId;

    public BundledLens(String id, String name, String groupId) {
        this.id = id;
        this.name = name;
        this.groupId = groupId;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof BundledLens && id.equals(((BundledLens) other).id)
                && groupId.equals(((BundledLens) other).groupId);
    }

    @Override
    public final int hashCode() {
        return id.hashCode() * 31 + groupId.hashCode();
    }

    @Override
    public final String toString() {
        return "Lens(id=" + id + ", name=" + name + ", groupId=" + groupId + ")";
    }
}
