// Stand-in for the native lens engine's Java API (com.looksery.sdk, not served anywhere): the
// statistics of one effect: its id and its metrics as the engine encodes them.
package com.looksery.sdk.domain;

public final class EffectStatistics {
    public final String effectId;
    public final byte[] nativeMetrics;

    public EffectStatistics(String effectId, byte[] nativeMetrics) {
        this.effectId = effectId;
        this.nativeMetrics = nativeMetrics;
    }
}
