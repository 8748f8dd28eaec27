package com.belrorix.camerakit.internal;

/** The registration kept in place of the session's executors's when the extension classes can't be linked. */
public final class ExecutorsFallback extends RegistrationFallback {
    public static final ExecutorsFallback INSTANCE = new ExecutorsFallback();
}
