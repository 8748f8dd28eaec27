package com.belrorix.camerakit.internal;

import android.content.Context;
import android.content.Intent;

/**
 * Shows legal prompts: promptIntent starts the prompt screen (given the prompt id as "prompt_id");
 * its answer comes back by broadcast to a LegalPromptReceiver. Answers are kept in the
 * "camerakit_legal_prompt" preferences and results in the tracker.
 */
public final class LegalPromptProcessor {
    public final Context context;
    public final Intent promptIntent;
    public final LegalPromptTracker tracker;
    public final Completions completions = Completables::create;

    public LegalPromptProcessor(Context context, Intent promptIntent, LegalPromptTracker tracker) {
        this.context = context;
        this.promptIntent = promptIntent;
        this.tracker = tracker;
    }

    /** Makes the completable that runs a prompt request. */
    public interface Completions {
        Completables create(PromptRequest request);
    }
}
