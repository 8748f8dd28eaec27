package com.belrorix.camerakit.internal;

/** An edge of a rank range: its rank value. */
public interface RankEdge {
    long value();
}
