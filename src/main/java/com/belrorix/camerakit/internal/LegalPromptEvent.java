package com.belrorix.camerakit.internal;

/** A legal prompt's outcome: the prompt id, its state and when (ms). */
public final class LegalPromptEvent {
    public final String id;
    public final LegalPromptState state;
    public final long timestamp;

    public LegalPromptEvent(String id, LegalPromptState state, long timestamp) {
        this.id = id;
        this.state = state;
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "LegalPromptEvent(id=" + id + ", state=" + state + ", timestamp=" + timestamp + ")";
    }
}
