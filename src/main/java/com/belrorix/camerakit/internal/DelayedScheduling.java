package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/** Schedules on the delay scheduler the runs LimitedScheduler then hands to its actual scheduler. */
public abstract class DelayedScheduling {
    public static Disposable scheduleDelayed(TaskScheduler delayScheduler, Runnable run, long delay, TimeUnit unit, DisposableSet owner) {
        return delayScheduler.scheduleDirect(run, delay, unit);
    }

    public static Disposable schedulePeriodic(TaskScheduler delayScheduler, Runnable run, long initialDelay, long period, TimeUnit unit, DisposableSet owner) {
        return delayScheduler.schedulePeriodicallyDirect(run, initialDelay, period, unit);
    }
}
