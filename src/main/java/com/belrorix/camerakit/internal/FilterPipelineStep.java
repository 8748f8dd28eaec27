package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * A step of the filter pipeline in ApplyFiltersWithTransformer's shape: execute (execute2) applies
 * it to a list of inputs; executeWithCallbacks does so between the onStarted and onFinished
 * callbacks; timeout streams its timings.
 */
public interface FilterPipelineStep extends LensCoreOperation {
    EventStream timeout(long timeout, TimeUnit timeUnit);

    Object execute2(Object input);

    Object execute(PipelineInput input);

    Singles executeWithCallbacks(Object input, ValueProvider onStarted, InvokableMapper onFinished);
}
