package com.belrorix.camerakit.internal;

public final class NetworkStatusBackOffProvider implements DependencyFactory {

    public final DependencyProvider networkStatusObservable;
    public final DependencyProvider schedulersProvider;

    public NetworkStatusBackOffProvider(DependencyProvider networkStatusObservable, DependencyProvider schedulersProvider) {
        this.networkStatusObservable = networkStatusObservable;
        this.schedulersProvider = schedulersProvider;
    }

    /**
     * Both dependencies are resolved on every call, so each call builds a new NoNetworkBackOff.
     */
    @Override
    public final Object get() {
        ObservableStream networkStatusObservable = (ObservableStream) this.networkStatusObservable.get();
        SchedulersProvider schedulersProvider = (SchedulersProvider) this.schedulersProvider.get();
        ArgChecks.checkParameterNotNull(networkStatusObservable, "networkStatusObservable");
        ArgChecks.checkParameterNotNull(schedulersProvider, "schedulersProvider");
        // The cast fails if the schedulers provider is another implementation. The string names
        // the scheduler requested for this caller.
        return new NoNetworkBackOff(networkStatusObservable, ((DefaultSchedulersProvider) schedulersProvider).schedulerFor("NetworkStatusComponent.Module#noNetworkBackOffProvider"), BackOffDelays.DEFAULT);
    }
}
