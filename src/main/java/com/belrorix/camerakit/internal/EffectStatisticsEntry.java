package com.belrorix.camerakit.internal;

/** One effect's statistics: its key and the native metrics bytes. */
public final class EffectStatisticsEntry {
    public final CacheKey key;
    public final byte[] nativeMetrics;

    public EffectStatisticsEntry(CacheKey key, byte[] nativeMetrics) {
        this.key = key;
        this.nativeMetrics = nativeMetrics;
    }
}
