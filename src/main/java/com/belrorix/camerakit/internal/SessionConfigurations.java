package com.belrorix.camerakit.internal;

/** Makes the ConfigurationSource of a session. */
public abstract class SessionConfigurations {
    public static ConfigurationSource create(AppInfo appInfo, ChannelSupplier channel, WorkScheduler scheduler, NoNetworkTransformerProvider noNetwork) {
        return new ConfigurationSource(appInfo, channel, scheduler, noNetwork);
    }
}
