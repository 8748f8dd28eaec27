/*
 * Observable transformer that applies a DelegateLensCoreFunction built around this instance to the
 * upstream, so that function can reach the filter applicator and preset processor given at
 * construction. Equality, hashCode and toString are value-based over those two collaborators.
 */
package com.belrorix.camerakit.internal;

public final class DelegateLensCoreObservableTransformer implements LensCoreObservableTransformer {

    public final FilterApplicator filterApplicator;
    public final PresetProcessor presetProcessor;

    public DelegateLensCoreObservableTransformer(FilterApplicatorTransformer filterApplicatorTransformer, PresetProcessorTransformer presetProcessorTransformer) {
        ArgChecks.checkNotNullParameter(filterApplicatorTransformer, "filterApplicatorTransformer");
        ArgChecks.checkNotNullParameter(presetProcessorTransformer, "presetProcessorTransformer");
        // The transformer arguments are kept under their FilterApplicator and PresetProcessor
        // interface types. The checks above ensure both are non-null, which hashCode relies on.
        this.filterApplicator = filterApplicatorTransformer;
        this.presetProcessor = presetProcessorTransformer;
    }

    @Override
    public final ObservableSource apply(Observable upstream) {
        ArgChecks.checkNotNullParameter(upstream, "upstream");
        // A new DelegateLensCoreFunction is created for each apply call, so each upstream gets its
        // own function instance.
        return upstream.transform(new DelegateLensCoreFunction(this));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DelegateLensCoreObservableTransformer)) {
            return false;
        }
        DelegateLensCoreObservableTransformer other = (DelegateLensCoreObservableTransformer) obj;
        if (!ArgChecks.areEqual(this.filterApplicator, other.filterApplicator)) {
            return false;
        }
        if (!ArgChecks.areEqual(this.presetProcessor, other.presetProcessor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a filter hash of 2 and a preset hash of 5 give 5 + 2 * 31 = 67.
        return this.presetProcessor.hashCode() + (this.filterApplicator.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DelegateLensCoreObservableTransformer(filterApplicatorTransformer=" + this.filterApplicator + ", presetProcessorTransformer=" + this.presetProcessor + ")";
    }
}
