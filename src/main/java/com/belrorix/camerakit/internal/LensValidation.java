package com.belrorix.camerakit.internal;

/** How a lens file is checked: the expected value of the given kind. */
public final class LensValidation {
    public final String value;
    public final VerificationType type;

    public LensValidation(String value, VerificationType type) {
        this.value = value;
        this.type = type;
    }
}
