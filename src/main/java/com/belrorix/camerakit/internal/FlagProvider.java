package com.belrorix.camerakit.internal;

/** Values of the feature flags and the stream that stands for a disabled feature. */
public interface FlagProvider {
    ValueSource getDisabledFlag();

    ValueSource getDisabledOptionalFlag();

    ValueSource getEnabledFlag();

    Observable getEmptyStream();
}
