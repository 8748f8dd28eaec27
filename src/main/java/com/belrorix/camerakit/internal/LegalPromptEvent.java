package com.belrorix.camerakit.internal;

/** An analytics event: the legal prompt's outcome. */
public final class LegalPromptEvent extends AnalyticsEvent {
    public final String legalPromptId;
    public final LegalPromptState state;
    public final long timestamp;

    public LegalPromptEvent(String legalPromptId, LegalPromptState state, long timestamp) {
        this.legalPromptId = legalPromptId;
        this.state = state;
        this.timestamp = timestamp;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }
}
