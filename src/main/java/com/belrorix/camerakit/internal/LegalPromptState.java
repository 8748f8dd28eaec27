package com.belrorix.camerakit.internal;

/** The state a legal prompt ended in. */
public enum LegalPromptState {
    MISSING, ACCEPTED, DISMISSED
}
