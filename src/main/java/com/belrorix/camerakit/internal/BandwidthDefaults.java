package com.belrorix.camerakit.internal;

import java.util.HashMap;

/** Initial bandwidth estimates, by network type (0: unknown), in bits per second. */
public abstract class BandwidthDefaults {
    /**
     * The estimates to start from in a country. No per-country table is known here, so every
     * country starts from the default estimate of 1 Mbit/s.
     */
    public static HashMap initialBitrateEstimates(String countryCode) {
        HashMap estimates = new HashMap();
        estimates.put(0, 1_000_000L);
        return estimates;
    }
}
