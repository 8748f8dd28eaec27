package com.belrorix.camerakit.internal;

/** Maps each input of ApplyFiltersWithTransformer through its transformer. */
public final class TransformStep implements Mapper {
    public final ApplyFiltersWithTransformer step;

    public TransformStep(ApplyFiltersWithTransformer step) {
        this.step = step;
    }

    @Override
    public final Object apply(Object input) {
        return step.transformer.transform(input);
    }
}
