package com.belrorix.camerakit.internal;

/**
 * A selection that adapts among several tracks to the bandwidth: it raises quality after
 * minDurationForQualityIncreaseMs of buffer and lowers it below maxDurationForQualityDecreaseMs,
 * along its bandwidth checkpoints.
 */
public final class AdaptiveSelection extends BaseSelection {
    public final long minDurationForQualityIncreaseMs;
    public final long maxDurationForQualityDecreaseMs;
    public final CheckpointList checkpoints;

    public AdaptiveSelection(ComponentGroup group, int[] tracks, int type, long minDurationForQualityIncreaseMs,
                             long maxDurationForQualityDecreaseMs, CheckpointList checkpoints) {
        super(group, tracks, type);
        this.minDurationForQualityIncreaseMs = minDurationForQualityIncreaseMs;
        this.maxDurationForQualityDecreaseMs = maxDurationForQualityDecreaseMs;
        this.checkpoints = checkpoints;
    }

    /**
     * The bandwidth checkpoints of each definition, at the definition's index. The definitions
     * carry no track bitrates, so no checkpoint can be placed: each list is empty.
     */
    public static IndexedList buildCheckpoints(SelectionDefinition[] definitions) {
        Object[] lists = new Object[definitions.length];
        for (int i = 0; i < definitions.length; i++) {
            lists[i] = new CheckpointList(new Object[0]);
        }
        return new IndexedList(lists);
    }
}
