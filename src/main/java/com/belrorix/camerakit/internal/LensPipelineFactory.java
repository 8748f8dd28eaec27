package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's LensPipeline, made on each get from what its inputs give then. The
 * delegates are handed on unresolved: they are bound only after this factory is made, and the
 * parts they stand for are built from this one.
 */
public final class LensPipelineFactory implements GraphProvider {
    public final GraphProvider lensProcessorDelegate;
    public final GraphProvider lensDispatcherDelegate;
    public final GraphProvider loggerSource;
    public final GraphProvider metricsSource;
    public final GraphProvider lensPipelineOption;
    public final GraphProvider eventReporter;

    public LensPipelineFactory(GraphProvider lensProcessorDelegate, GraphProvider lensDispatcherDelegate, GraphProvider loggerSource, GraphProvider metricsSource, GraphProvider lensPipelineOption, GraphProvider eventReporter) {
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
