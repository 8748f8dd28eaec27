package com.belrorix.camerakit.internal;

/** A call whose closes are counted in its owner's metrics. */
public final class MetricsTrackingCall {
    public final MetricsSupplier owner;

    public MetricsTrackingCall(MetricsSupplier owner) {
        this.owner = owner;
    }
}
