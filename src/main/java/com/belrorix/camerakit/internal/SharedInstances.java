package com.belrorix.camerakit.internal;

/**
 * Interface fields are implicitly static and final, so all users share this one interceptor.
 */
public interface SharedInstances {

    /**
     * Shared {@link AppKeyInterceptor} instance.
     */
    AppKeyInterceptor appKeyInterceptor = new AppKeyInterceptor();
}
