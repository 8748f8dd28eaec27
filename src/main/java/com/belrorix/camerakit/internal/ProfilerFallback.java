package com.belrorix.camerakit.internal;

/** The registration kept in place of the profiler's when the extension classes can't be linked. */
public final class ProfilerFallback extends RegistrationFallback {
    public static final ProfilerFallback INSTANCE = new ProfilerFallback();
}
