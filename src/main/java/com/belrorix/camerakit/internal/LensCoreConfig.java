package com.belrorix.camerakit.internal;

/** The lens core's settings (LensConfigFactory fills them). */
public final class LensCoreConfig {
    public AggregatedConfigProvider aggregatedConfig;
    public MetadataSource metadata;
    public ReportingMode reportingMode;
    public ReportingService reportingService;
    public PreferencesStore persistence;
    public PollConfig pollConfig;
    public SequenceIdSource attribution;
    public UptimeClock timers;
    public AudioOutput audioOutput;
    public NetworkSettings networkSettings;
    public Object stopPolicy;
    public CameraStopPolicy fallbackStopPolicy;
    public Observable initialValue;
    public AnalyticsSink analytics;
    public Boolean visible;
    public Boolean enabled;
    public Boolean debug;
    public Boolean verbose;
    public Boolean strict;
    public Boolean offline;
    public Boolean eager;
    public Boolean experimental;

    public final LensCoreConfig withReportingMode(ReportingMode mode) {
        reportingMode = mode;
        return this;
    }
}
