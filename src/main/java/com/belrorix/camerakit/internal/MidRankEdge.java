package com.belrorix.camerakit.internal;

/** The middle rank edge: 500, between the default and the visible band. */
public final class MidRankEdge implements RankEdge {
    public static final MidRankEdge INSTANCE = new MidRankEdge();

    @Override
    public long value() {
        return 500L;
    }
}
