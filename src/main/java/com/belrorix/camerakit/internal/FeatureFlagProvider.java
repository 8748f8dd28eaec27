/*
 * Gives a DiagnosticsFlow over DiagnosticsSources when the application info has diagnosticsEnabled
 * set, and null when it doesn't.
 */
package com.belrorix.camerakit.internal;

public final class FeatureFlagProvider implements Provider {

    public final DependencyProvider applicationInfoProvider;

    public FeatureFlagProvider(DependencyProvider applicationInfoProvider) {
        this.applicationInfoProvider = applicationInfoProvider;
    }

    @Override
    public final Object get() {
        ApplicationInfo applicationInfo = (ApplicationInfo)applicationInfoProvider.get();
        ArgChecks.requireNonNull(applicationInfo, "applicationInfo");

        // Callers must handle null; createEventAggregator accepts a null diagnosticsFlow by
        // skipping its diagnostics bus.
        return applicationInfo.diagnosticsEnabled ? new DiagnosticsFlow(DiagnosticsSources.INSTANCE) : null;
    }
}
