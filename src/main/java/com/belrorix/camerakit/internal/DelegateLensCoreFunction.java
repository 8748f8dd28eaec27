package com.belrorix.camerakit.internal;

/**
 * DelegateLensCoreObservableTransformer's step for each upstream item: the item's stream passed
 * through the filter applicator, then through the preset processor, the two parts it delegates to.
 */
public final class DelegateLensCoreFunction implements Mapper {
    public final DelegateLensCoreObservableTransformer owner;

    public DelegateLensCoreFunction(DelegateLensCoreObservableTransformer owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object item) {
        ObservableSource filtered = owner.filterApplicator.apply(Observable.just(item));
        return owner.presetProcessor.apply(EventStream.from(filtered));
    }
}
