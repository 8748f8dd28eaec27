/*
 * On each get, fetches the schedulers provider from its source and returns the scheduler that
 * provider gives for the name TouchComponent.
 */
package com.belrorix.camerakit.internal;

public final class TouchComponentProvider implements ProviderFactory {
    public final InstanceProvider schedulersProviderProvider;

    public TouchComponentProvider(SchedulersProviderSource schedulersProviderProvider) {
        this.schedulersProviderProvider = schedulersProviderProvider;
    }

    @Override
    public final Object get() {
        SchedulersProvider schedulersProvider = (SchedulersProvider) this.schedulersProviderProvider.get();
        ArgChecks.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        // The provider is cast to DefaultSchedulersProvider, so any other implementation fails
        // here with ClassCastException.
        return ((DefaultSchedulersProvider) schedulersProvider).schedulerFor("TouchComponent");
    }
}
