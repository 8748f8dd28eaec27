package com.belrorix.camerakit.internal;

/** Where a session's configuration comes from: the app, the channel, the scheduler, the network wait. */
public final class ConfigurationSource {
    public final AppInfo appInfo;
    public final ChannelSupplier channel;
    public final WorkScheduler scheduler;
    public final NoNetworkTransformerProvider noNetwork;

    public ConfigurationSource(AppInfo appInfo, ChannelSupplier channel, WorkScheduler scheduler, NoNetworkTransformerProvider noNetwork) {
        this.appInfo = appInfo;
        this.channel = channel;
        this.scheduler = scheduler;
        this.noNetwork = noNetwork;
    }
}
