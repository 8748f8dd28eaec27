package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's MetricsLogger, made on each get from what its inputs give then.
 */
public final class MetricsLoggerFactory implements GraphProvider {
    public final GraphProvider metricsSource;
    public final GraphProvider loggerSource;

    public MetricsLoggerFactory(GraphProvider metricsSource, GraphProvider loggerSource) {
        this.metricsSource = metricsSource;
        this.loggerSource = loggerSource;
    }

    @Override
    public final Object get() {
        return new LensesPart("MetricsLogger", metricsSource.get(), loggerSource.get());
    }
}
