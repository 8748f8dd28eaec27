package com.belrorix.camerakit.internal;

/** Maps each input of ApplyFiltersWithTransformer through its transformer. */
public final class CallbackTransformStep implements Mapper {
    public final ApplyFiltersWithTransformer step;

    public CallbackTransformStep(ApplyFiltersWithTransformer step) {
        this.step = step;
    }

    @Override
    public final Object apply(Object input) {
        return step.transformer.transform(input);
    }
}
