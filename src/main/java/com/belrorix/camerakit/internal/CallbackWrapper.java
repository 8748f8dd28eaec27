package com.belrorix.camerakit.internal;

import java.util.List;

/**
 * Maps ApplyFiltersWithTransformer's transformed list to a single that calls onStarted, applies
 * the filter applicator's applier to the list, hands the result to onFinished and gives it.
 */
public final class CallbackWrapper implements Mapper {
    public final ApplyFiltersWithTransformer step;
    public final ValueProvider onStarted;
    public final InvokableMapper onFinished;

    public CallbackWrapper(ApplyFiltersWithTransformer step, ValueProvider onStarted, InvokableMapper onFinished) {
        this.step = step;
        this.onStarted = onStarted;
        this.onFinished = onFinished;
    }

    @Override
    public final Object apply(Object transformed) {
        return Singles.fromCallable(() -> {
            onStarted.get();
            List result = (List) step.filterApplicator.applier().apply(transformed);
            onFinished.apply(result);
            return result;
        });
    }
}
