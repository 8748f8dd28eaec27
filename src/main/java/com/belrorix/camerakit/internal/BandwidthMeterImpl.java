package com.belrorix.camerakit.internal;

import android.content.Context;

import java.util.HashMap;

/** Estimates bandwidth over a sliding window, starting from initial estimates; one per process (singleton). */
public final class BandwidthMeterImpl implements BandwidthEstimator {
    public static BandwidthMeterImpl singleton;

    public final Context context;
    public final HashMap initialBitrateEstimates;
    public final int slidingWindowMaxWeight;
    public final TimeSource clock;
    public final boolean resetOnNetworkTypeChange;

    public BandwidthMeterImpl(Context context, HashMap initialBitrateEstimates, int slidingWindowMaxWeight, TimeSource clock,
                              boolean resetOnNetworkTypeChange) {
        this.context = context;
        this.initialBitrateEstimates = initialBitrateEstimates;
        this.slidingWindowMaxWeight = slidingWindowMaxWeight;
        this.clock = clock;
        this.resetOnNetworkTypeChange = resetOnNetworkTypeChange;
    }
}
