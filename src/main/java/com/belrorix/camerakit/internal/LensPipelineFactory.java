package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's LensPipeline, made on each get from what its inputs give then. The
 * delegates are handed on unresolved: they are bound only after this factory is made, and the
 * parts they stand for are built from this one.
 */
public final class LensPipelineFactory implements kn4 {
    public final kn4 lensProcessorDelegate;
    public final kn4 lensDispatcherDelegate;
    public final kn4 loggerSource;
    public final kn4 metricsSource;
    public final kn4 lensPipelineOption;
    public final kn4 eventReporter;

    public LensPipelineFactory(kn4 lensProcessorDelegate, kn4 lensDispatcherDelegate, kn4 loggerSource, kn4 metricsSource, kn4 lensPipelineOption, kn4 eventReporter) {
        this.lensProcessorDelegate = lensProcessorDelegate;
        this.lensDispatcherDelegate = lensDispatcherDelegate;
        this.loggerSource = loggerSource;
        this.metricsSource = metricsSource;
        this.lensPipelineOption = lensPipelineOption;
        this.eventReporter = eventReporter;
    }

    @Override
    public final Object get() {
        return new LensesPart("LensPipeline", lensProcessorDelegate, lensDispatcherDelegate, loggerSource.get(), metricsSource.get(), lensPipelineOption.get(), eventReporter.get());
    }
}
