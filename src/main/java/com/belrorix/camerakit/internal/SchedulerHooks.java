package com.belrorix.camerakit.internal;

/** The default SchedulerHook. */
public abstract class SchedulerHooks {
    public static final SchedulerHook DEFAULT = new SchedulerHook() {};
}
