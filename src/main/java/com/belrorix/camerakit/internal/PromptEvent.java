package com.belrorix.camerakit.internal;

/** An analytics event: a prompt shown. */
public final class PromptEvent extends AnalyticsEvent {
    public final String promptId;
    public final String promptType;
    public final String promptText;
    public final long timestamp;

    public PromptEvent(String promptId, String promptType, String promptText, long timestamp) {
        this.promptId = promptId;
        this.promptType = promptType;
        this.promptText = promptText;
        this.timestamp = timestamp;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }
}
