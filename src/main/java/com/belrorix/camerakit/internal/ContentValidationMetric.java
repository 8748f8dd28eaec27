package com.belrorix.camerakit.internal;

/** Downloaded lens content failed validation. */
public final class ContentValidationMetric {
    public final long timestamp;
    public final String lensId;

    public ContentValidationMetric(long timestamp, String lensId) {
        this.timestamp = timestamp;
        this.lensId = lensId;
    }
}
