package com.belrorix.camerakit.internal;

/** Backs off while there is no network: the network states, the scheduler and the delays. */
public final class NoNetworkBackOff {
    public final ObservableStream networkStatus;
    public final TaskScheduler scheduler;
    public final BackOffDelays delays;

    public NoNetworkBackOff(ObservableStream networkStatus, TaskScheduler scheduler, BackOffDelays delays) {
        this.networkStatus = networkStatus;
        this.scheduler = scheduler;
        this.delays = delays;
    }
}
