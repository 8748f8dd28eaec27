/*
 * Builds the default LensCoreConfig. The caller-dependent parts are an AggregatedConfigProvider
 * made from the schedulers, context, configuration repository and lens graph, plus the analytics
 * sink; every other field gets a fixed singleton or flag. Only configurationRepository is
 * null-checked.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;

public abstract class LensConfigFactory {
    public static LensCoreConfig createDefaultConfig(SchedulerRegistry schedulers, Context context,
                                                     ConfigurationRepository configurationRepository,
                                                     LensGraph lensGraph, AnalyticsSink analytics) {
        ArgChecks.checkParameterNotNull(configurationRepository, "configurationRepository");
        AggregatedConfigProvider aggregatedConfig = new AggregatedConfigProvider(schedulers, context, configurationRepository, lensGraph);
        LensCoreConfig config = new LensCoreConfig();
        config.aggregatedConfig = aggregatedConfig;
        config.metadata = MetadataSource.INSTANCE;
        // withReportingMode returns the object filled in below, so every later assignment targets
        // that result and it is what gets returned.
        LensCoreConfig provider = config.withReportingMode(ReportingMode.DISABLED);
        provider.reportingService = ReportingService.INSTANCE;
        provider.persistence = PreferencesStore.INSTANCE;
        provider.pollConfig = PollConfig.INSTANCE;
        provider.attribution = SequenceIdSource.INSTANCE;
        provider.timers = UptimeClock.INSTANCE;
        provider.audioOutput = AudioOutput.INSTANCE;
        provider.visible = provider.enabled = Boolean.TRUE;
        provider.networkSettings = NetworkSettings.DEFAULT;
        Boolean disabled = Boolean.FALSE;
        provider.debug = disabled;
        // The same CameraStopPolicy instance becomes both stopPolicy and fallbackStopPolicy.
        CameraStopPolicy stopPolicy = (CameraStopPolicy) (provider.stopPolicy = CameraStopPolicy.INSTANCE);
        provider.verbose = disabled;
        provider.strict = disabled;
        provider.offline = disabled;
        provider.eager = disabled;
        provider.fallbackStopPolicy = stopPolicy;
        // The initial value stream emits a single 0.
        provider.initialValue = Observable.just(Integer.valueOf(0));
        provider.experimental = disabled;
        provider.analytics = analytics;
        return provider;
    }
}
