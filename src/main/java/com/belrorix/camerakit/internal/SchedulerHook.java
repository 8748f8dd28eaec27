package com.belrorix.camerakit.internal;

/** A hook on the SDK's schedulers; the default changes nothing. */
public interface SchedulerHook {}
