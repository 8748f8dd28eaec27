package com.belrorix.camerakit.internal;

/** A selection among tracks of one group. */
public abstract class BaseSelection implements Selection {
    public final ComponentGroup group;
    public final int[] tracks;
    public final int type;

    public BaseSelection(ComponentGroup group, int[] tracks, int type) {
        this.group = group;
        this.tracks = tracks;
        this.type = type;
    }
}
