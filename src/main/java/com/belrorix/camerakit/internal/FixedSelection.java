package com.belrorix.camerakit.internal;

/** A selection of one track that never changes. */
public final class FixedSelection extends BaseSelection {
    public FixedSelection(ComponentGroup group, int track, int type) {
        super(group, new int[] {track}, type);
    }
}
