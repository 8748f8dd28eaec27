package com.belrorix.camerakit.internal;

/** The subchannel picked for a call, with the pick's status. */
public final class PickResult {
    public final Subchannel subchannel;
    public final Status status;
    public final boolean drop;

    public PickResult(Subchannel subchannel, Status status, boolean drop) {
        this.subchannel = subchannel;
        this.status = status;
        this.drop = drop;
    }
}
