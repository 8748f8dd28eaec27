package com.belrorix.camerakit.internal;

/** The registration kept in place of the profiler's configuration's when the extension classes can't be linked. */
public final class ProfilerConfigFallback extends RegistrationFallback {
    public static final ProfilerConfigFallback INSTANCE = new ProfilerConfigFallback();
}
