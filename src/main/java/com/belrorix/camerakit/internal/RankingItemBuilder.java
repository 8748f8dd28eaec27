package com.belrorix.camerakit.internal;

/** Builds RankingItem messages. */
public final class RankingItemBuilder extends MessageBuilder {
    public RankingItemBuilder() {
        super(RankingItem.getDefaultInstance());
    }
}
