package com.belrorix.camerakit.internal;

/** Where the user stands with the legal prompt. */
public enum LegalPromptState {
    MISSING,
    ACCEPTED,
    DISMISSED
}
