/*
 * Resolves the adjustments component from its provider and null-checks it, then returns the mapper
 * from that component's adjustmentsProvider after passing it through
 * ProvisionChecks.requireProvided.
 */
package com.belrorix.camerakit.internal;

public final class LensAdjustmentsProvider implements Provider {
    public final DependencyProvider provider;

    public LensAdjustmentsProvider(DependencyProvider dependencyProvider) {
        this.provider = dependencyProvider;
    }

    @Override
    public final Object get() {
        LensAdjustmentsComponent component = (LensAdjustmentsComponent) provider.get();
        ArgChecks.checkParameterNotNull(component, "lensAdjustmentsComponent");
        InvokableMapper mapper = (InvokableMapper) component.adjustmentsProvider.get();
        return (InvokableMapper) ProvisionChecks.requireProvided(mapper);
    }
}
