package com.belrorix.camerakit.internal;

/** The delays of a back-off: the first one, each next one multiplied, up to the longest. */
public final class BackOffDelays {
    public static final BackOffDelays DEFAULT = new BackOffDelays(1000L, 2.0, 60000L);
    public final long initialMillis;
    public final double multiplier;
    public final long maxMillis;

    public BackOffDelays(long initialMillis, double multiplier, long maxMillis) {
        this.initialMillis = initialMillis;
        this.multiplier = multiplier;
        this.maxMillis = maxMillis;
    }
}
