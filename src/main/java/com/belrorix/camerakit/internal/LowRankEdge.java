package com.belrorix.camerakit.internal;

/** The lowest rank edge: 0. */
public final class LowRankEdge implements RankEdge {
    public static final LowRankEdge INSTANCE = new LowRankEdge();

    @Override
    public long value() {
        return 0L;
    }
}
