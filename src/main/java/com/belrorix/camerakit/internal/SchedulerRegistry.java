package com.belrorix.camerakit.internal;

/** Another name of SchedulerHooks. */
public abstract class SchedulerRegistry extends SchedulerHooks {}
