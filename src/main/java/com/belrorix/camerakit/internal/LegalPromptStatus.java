package com.belrorix.camerakit.internal;

/** The legal prompt's state a LegalPromptMessage reports. */
public enum LegalPromptStatus implements EnumValueLite {
    CAMERA_KIT_LEGAL_PROMPT_UNKNOWN(0),
    CAMERA_KIT_LEGAL_PROMPT_MISSING(1),
    CAMERA_KIT_LEGAL_PROMPT_ACCEPTED(2),
    CAMERA_KIT_LEGAL_PROMPT_DISMISSED(3);

    private final int value;

    LegalPromptStatus(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
