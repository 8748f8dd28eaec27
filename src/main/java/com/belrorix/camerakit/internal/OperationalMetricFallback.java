package com.belrorix.camerakit.internal;

/** The registration kept in place of the operational metric source's when the extension classes can't be linked. */
public final class OperationalMetricFallback extends RegistrationFallback {
    public static final OperationalMetricFallback INSTANCE = new OperationalMetricFallback();
}
