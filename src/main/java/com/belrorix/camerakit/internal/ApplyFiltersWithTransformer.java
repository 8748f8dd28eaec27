package com.belrorix.camerakit.internal;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ApplyFiltersWithTransformer implements FilterPipelineStep {

    public final FilterApplicator filterApplicator;
    public final InputTransformer transformer;

    public ApplyFiltersWithTransformer(FilterApplicator filterApplicator, InputTransformer transformer) {
        ArgChecks.checkParameterNotNull(filterApplicator, "filterApplicator");
        ArgChecks.checkParameterNotNull(transformer, "transformer");
        this.filterApplicator = filterApplicator;
        this.transformer = transformer;
    }

    /**
     * Equality and hashCode both cover exactly the two constructor fields.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApplyFiltersWithTransformer)) {
            return false;
        }
        ApplyFiltersWithTransformer applyFiltersWithTransformer = (ApplyFiltersWithTransformer) obj;
        if (!ArgChecks.areEqual(this.filterApplicator, applyFiltersWithTransformer.filterApplicator)) {
            return false;
        }
        if (!ArgChecks.areEqual(this.transformer, applyFiltersWithTransformer.transformer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: applicator hash 2 and transformer hash 5 give 2*31+5 = 67.
        int hash = this.filterApplicator.hashCode() * 31;
        InputTransformer inputTransformer = this.transformer;
        return hash + inputTransformer.hashCode();
    }

    @Override
    public final String toString() {
        return "ApplyFiltersWithTransformer(filterApplicator=" + this.filterApplicator + ", transformer=" + this.transformer + ")";
    }

    @Override
    public final EventStream timeout(long j, TimeUnit timeUnit) {
        ArgChecks.checkParameterNotNull(timeUnit, "timeUnit");
        return EmptyStream.INSTANCE;
    }

    @Override
    public final Object execute2(Object obj) {
        List list = (List) obj;
        ArgChecks.checkParameterNotNull(list, "input");
        EventStream flow = EventStream.fromIterable(list).map(new TransformStep(this));
        // Checks the fixed capacity hint of 16; it always passes.
        ArgValidation.verifyPositive(16, "capacityHint");
        Singles singles = new ToListSingle(flow);
        BlockingSingleObserver observer = new BlockingSingleObserver();
        singles.subscribe(observer);
        Object result = observer.blockingGet();
        // A null collected list fails here rather than inside the applier.
        ArgChecks.checkExpressionNotNull(result, "override fun execute(inp…e(transformedInput)\n    }");
        List transformed = (List) result;
        return (List) this.filterApplicator.applier().apply(transformed);
    }

    @Override
    public final Object execute(PipelineInput pipelineInput) {
        return (List) execute2((List) pipelineInput);
    }

    @Override
    public final Singles executeWithCallbacks(Object obj, ValueProvider valueProvider, InvokableMapper onFinished) {
        List list = (List) obj;
        ArgChecks.checkParameterNotNull(list, "input");
        ArgChecks.checkParameterNotNull(valueProvider, "onStarted");
        ArgChecks.checkParameterNotNull(onFinished, "onFinished");
        EventStream flow = EventStream.fromIterable(list).map(new CallbackTransformStep(this));
        ArgValidation.verifyPositive(16, "capacityHint");
        return new ToListSingle(flow).flatMap(new CallbackWrapper(this, valueProvider, onFinished));
    }
}
