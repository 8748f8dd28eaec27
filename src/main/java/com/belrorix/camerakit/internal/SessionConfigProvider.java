/*
 * A factory binding that builds a new SessionConfiguration on each get call. It resolves the
 * application info, the transformer provider and the schedulers from their providers, then
 * null-checks them together with the channel provider. It then takes a scheduler named for the
 * session configuration module and wraps the source returned by SessionConfigurations.create.
 */
package com.belrorix.camerakit.internal;

public final class SessionConfigProvider implements BindingFactory {
   public final DependencyProvider applicationInfo;
   public final DependencyProvider channel;
   public final DependencyProvider noNetworkTransformerProvider;
   public final DependencyProvider schedulersProvider;

   public SessionConfigProvider(DependencyProvider applicationInfo, DependencyProvider channel, DependencyProvider noNetworkTransformerProvider, DependencyProvider schedulersProvider) {
      this.applicationInfo = applicationInfo;
      this.channel = channel;
      this.noNetworkTransformerProvider = noNetworkTransformerProvider;
      this.schedulersProvider = schedulersProvider;
   }

   @Override
   public final Object get() {
      AppInfo appInfo = (AppInfo)this.applicationInfo.get();
      // The channel provider itself is kept and passed on inside a ChannelSupplier rather than
      // being resolved here.
      DependencyProvider channelProvider = this.channel;
      NoNetworkTransformerProvider transformerProvider = (NoNetworkTransformerProvider)this.noNetworkTransformerProvider.get();
      SchedulersProvider schedulers = (SchedulersProvider)this.schedulersProvider.get();
      NullChecks.checkParameter(appInfo, "applicationInfo");
      NullChecks.checkParameter(channelProvider, "channel");
      NullChecks.checkParameter(transformerProvider, "noNetworkTransformerProvider");
      NullChecks.checkParameter(schedulers, "schedulersProvider");
      // The schedulers must be a DefaultSchedulersProvider, because the cast fails with
      // ClassCastException for any other implementation.
      WorkScheduler scheduler = ((DefaultSchedulersProvider)schedulers).named("DefaultSession.Module#sessionConfiguration");
      ConfigurationSource source = SessionConfigurations.create(appInfo, new ChannelSupplier(channelProvider), scheduler, transformerProvider);
      return new SessionConfiguration(source);
   }
}
