package com.belrorix.camerakit.internal;

/**
 * Fetches the scheduler named "Core". The cast fails for any SdkSchedulers that is not a
 * NamedSchedulers.
 */
public final class CoreSchedulerProvider implements DependencyProvider {

    public final DependencyProvider schedulersProvider;

    public CoreSchedulerProvider(DependencyProvider schedulersProvider) {
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public final Object get() {
        SdkSchedulers schedulers = (SdkSchedulers) this.schedulersProvider.get();
        return ((NamedSchedulers) schedulers).i("Core");
    }
}
