/*
 * Runnable that flushes the owner's flusher unless the owner's shared FlushState is shut down. The
 * flag is read when the task runs, not when it is created.
 */
package com.belrorix.camerakit.internal;

public final class ConditionalFlushTask implements Runnable {

  public final FlushScheduler owner;

  @Override
  public final void run() {
    FlushState state = owner.state;
    if (!state.shutdown) {
      state.flusher.flush();
    }
  }

  public ConditionalFlushTask(FlushScheduler instance) {
    owner = instance;
  }
}
