package com.belrorix.camerakit.internal;

/** Adds the abuse-monitoring evidence, read from its provider at each call. */
public final class AbuseMonitoringInterceptor extends PassThroughInterceptor {
    public final DependencyProvider evidenceDataProvider;

    public AbuseMonitoringInterceptor(DependencyProvider evidenceDataProvider) {
        this.evidenceDataProvider = evidenceDataProvider;
    }
}
