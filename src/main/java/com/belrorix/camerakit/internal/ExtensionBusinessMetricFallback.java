package com.belrorix.camerakit.internal;

/** The registration kept in place of the extensions' business metric source's when the extension classes can't be linked. */
public final class ExtensionBusinessMetricFallback extends RegistrationFallback {
    public static final ExtensionBusinessMetricFallback INSTANCE = new ExtensionBusinessMetricFallback();
}
