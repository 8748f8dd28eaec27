package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's MetricsLogger, made on each get from what its inputs give then.
 */
public final class MetricsLoggerFactory implements kn4 {
    public final kn4 metricsSource;
    public final kn4 loggerSource;

    public MetricsLoggerFactory(kn4 metricsSource, kn4 loggerSource) {
        this.metricsSource = metricsSource;
        this.loggerSource = loggerSource;
    }

    @Override
    public final Object get() {
        return new LensesPart("MetricsLogger", metricsSource.get(), loggerSource.get());
    }
}
