package com.belrorix.camerakit.internal;

import java.util.ArrayDeque;
import java.util.Queue;

/** Runs queued tasks one at a time, in order, on whichever thread drains (gRPC's SynchronizationContext). */
public final class SerialExecutor {
    private final Queue<Runnable> queue = new ArrayDeque<>();
    private Thread drainingThread;

    public synchronized void enqueue(Runnable task) {
        queue.add(task);
    }

    /** Runs the queued tasks, unless another thread is already running them. */
    public void drain() {
        while (true) {
            Runnable task;
            synchronized (this) {
                if (drainingThread != null && drainingThread != Thread.currentThread()) {
                    return;
                }
                task = queue.poll();
                drainingThread = task == null ? null : Thread.currentThread();
            }
            if (task == null) {
                return;
            }
            task.run();
        }
    }
}
