package com.belrorix.camerakit.internal;

/** Settings of the SDK's schedulers (none yet beyond the default). */
public class SchedulerConfig {}
