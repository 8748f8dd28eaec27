package com.belrorix.camerakit.internal;

/** The registration kept in place of the business metric source's when the extension classes can't be linked. */
public final class BusinessMetricFallback extends RegistrationFallback {
    public static final BusinessMetricFallback INSTANCE = new BusinessMetricFallback();
}
