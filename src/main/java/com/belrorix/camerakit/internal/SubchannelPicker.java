package com.belrorix.camerakit.internal;

/** Picks the subchannel for each call. */
public abstract class SubchannelPicker {
    public SubchannelPicker(int unused) {}

    public abstract PickResult pickSubchannel();
}
