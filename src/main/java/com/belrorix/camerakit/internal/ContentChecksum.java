package com.belrorix.camerakit.internal;

/** The checksum a downloaded file must have. */
public final class ContentChecksum {
    public final String value;
    public final VerificationType type;

    public ContentChecksum(String value, VerificationType type) {
        this.value = value;
        this.type = type;
    }
}
