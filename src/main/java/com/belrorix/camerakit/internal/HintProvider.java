/*
 * On each get, creates a scheduler named "Hint" from the schedulers provider that the dependency
 * provider returns. A null provider fails the not-null check.
 */
package com.belrorix.camerakit.internal;

public final class HintProvider implements Provider {
    public final DependencyProvider provider;

    public HintProvider(SchedulersProviderSource schedulersProviderSource) {
        this.provider = schedulersProviderSource;
    }

    @Override
    public final Object get() {
        SchedulersProvider schedulersProvider = (SchedulersProvider) this.provider.get();
        ArgChecks.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        return ((SchedulerFactory) schedulersProvider).createScheduler("Hint");
    }
}
