/*
 * Wraps a Runnable as a disposable task whose lifecycle is kept in the atomic int it extends. run
 * executes the task only if it can move the state from ready to running. dispose either cancels a
 * task that has not started or interrupts the thread running it, and the two sides use the
 * interrupting state to hand off safely. The owner container, if any, is asked to delete the task
 * once it finishes or is disposed.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;

// States: 0 ready, 1 running, 2 finished, 3 interrupting, 4 interrupted
public final class CancellableTask extends AtomicInteger implements Runnable, Disposable {

    public final Runnable            task;
    public final DisposableContainer owner;
    /**
     * Holds the executing thread during run so dispose, called from another thread, can interrupt
     * it.
     */
    public volatile Thread           runner;

    public CancellableTask(Runnable task, DisposableSet owner) {
        this.task = task;
        this.owner = owner;
    }

    @Override
    public final boolean isDisposed() {
        // States 2 and above are terminal, so a task that finished normally also reports itself
        // disposed.
        return get() >= 2;
    }

    @Override
    public final void dispose() {
        for (; ; ) {
            int state = get();

            // Finished or disposed, nothing to do
            if (state >= 2) {
                return;
            }

            // Try disposing before the task started
            if (state == 0) {
                if (compareAndSet(0, 4)) {
                    if (owner != null) {
                        owner.delete(this);
                    }
                    return;
                }
                // The CAS lost a race with run or another dispose; the loop re-reads the state and
                // retries.
                continue;
            }

            // Try disposing a running task
            if (compareAndSet(1, 3)) {
                // run spins while the state is 3, so this interrupt is delivered before run clears
                // the thread's interrupted status.
                Thread t = runner;
                if (t != null) {
                    t.interrupt();
                    runner = null;
                }
                set(4);
                if (owner != null) {
                    owner.delete(this);
                }
                return;

            }
        }
    }

    @Override
    public final void run() {
        // Only run if still in the ready state
        if (get() != 0) {
            return;
        }

        // runner is published before the CAS so a dispose that sees the running state can find the
        // thread to interrupt.
        runner = Thread.currentThread();

        if (compareAndSet(0, 1)) {

            try {
                task.run();
            }
            catch (Throwable ex) {
                RxJavaPlugins.onError(ex);
                // Failures are reported to the plugin hook and then rethrown to the caller; the
                // finally block still settles the state.
                throw ex;
            }
            finally {
                runner = null;
                // Was the run successful or disposed?
                if (!compareAndSet(1, 2)) {
                    // spin loop synchronize with interrupter
                    while (get() == 3) {
                        Thread.yield();
                    }
                    // Clears the interrupted status set by dispose so it does not carry over to
                    // later work on this thread.
                    Thread.interrupted();
                } else if (owner != null) {
                    owner.delete(this);
                }
            }
        }
        else {
            // Another thread changed the state first, so the task is skipped and the runner
            // reference dropped.
            runner = null;
        }
    }

}
