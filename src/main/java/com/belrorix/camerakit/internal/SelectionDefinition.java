package com.belrorix.camerakit.internal;

/** What to select: a track group, the indices of its candidate tracks, and the selection type. */
public final class SelectionDefinition {
    public final ComponentGroup group;
    public final int[] tracks;
    public final int type;

    public SelectionDefinition(ComponentGroup group, int[] tracks, int type) {
        this.group = group;
        this.tracks = tracks;
        this.type = type;
    }
}
