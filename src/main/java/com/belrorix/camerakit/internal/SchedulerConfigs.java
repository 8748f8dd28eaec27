package com.belrorix.camerakit.internal;

/** The default SchedulerConfig. */
public abstract class SchedulerConfigs {
    public static final SchedulerConfig DEFAULT = new SchedulerConfig();
}
