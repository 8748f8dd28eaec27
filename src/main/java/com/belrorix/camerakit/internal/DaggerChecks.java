package com.belrorix.camerakit.internal;

/** What a provider gives must not be null. */
public abstract class DaggerChecks {
    public static Object requireProvided(Object instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return instance;
    }
}
