package com.belrorix.camerakit.internal;

/** The registration kept in place of the extensions' operational metric factory's when the extension classes can't be linked. */
public final class ExtensionOperationalMetricFallback extends RegistrationFallback {
    public static final ExtensionOperationalMetricFallback INSTANCE = new ExtensionOperationalMetricFallback();
}
