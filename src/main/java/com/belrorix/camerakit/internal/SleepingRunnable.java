/*
 * Delays a task until an absolute time in milliseconds and then runs it on the calling thread, but
 * only while scheduler.d is false both before and after the wait.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class SleepingRunnable
    implements Runnable {

  public final Runnable task;
  public final TrampolineWorker scheduler;
  public final long runAtMillis;

  public SleepingRunnable(Runnable task, TrampolineWorker scheduler, long runAtMillis) {
    this.task = task;
    this.scheduler = scheduler;
    this.runAtMillis = runAtMillis;
  }

  @Override
  public final void run() {
    if (!scheduler.d) {
      TrampolineWorker current = scheduler;
      TimeUnit timeUnit = TimeUnit.MILLISECONDS;
      current.getClass();
      // now and runAtMillis are compared in milliseconds. For example, runAt 1500 with now 1200
      // sleeps 300 ms, while runAt 1000 runs at once.
      long now = RxWorker.a(timeUnit);
      long runAt = runAtMillis;
      // Wait until the scheduled time if it has not been reached yet.
      if (runAt > now) {
        try {
          Thread.sleep(runAt - now);
        } catch (InterruptedException e) {
          // On interruption the thread's interrupt flag is restored, the exception goes to
          // RxHooks.a and the task is dropped.
          Thread.currentThread().interrupt();
          RxHooks.a(e);
          return;
        }
      }
      // scheduler.d is read again because it can change during the sleep.
      if (!scheduler.d) {
        task.run();
      }
    }
  }
}
