package com.belrorix.camerakit.internal;

/** A sub-message of RankingItem; its users hold it whole and read none of its fields. */
public final class RankingData extends LiteMessage {
}
