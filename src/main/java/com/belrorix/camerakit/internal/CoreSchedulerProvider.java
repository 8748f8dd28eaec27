package com.belrorix.camerakit.internal;

/**
 * Fetches the scheduler named "Core". The cast fails for any j35 that is not a u02.
 */
public final class CoreSchedulerProvider implements k92 {

    public final DependencyProvider schedulersProvider;

    public CoreSchedulerProvider(pa0 schedulersProvider) {
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public final Object get() {
        j35 schedulers = (j35) this.schedulersProvider.get();
        return ((u02) schedulers).i("Core");
    }
}
