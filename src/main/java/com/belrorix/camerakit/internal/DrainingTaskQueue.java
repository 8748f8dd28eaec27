package com.belrorix.camerakit.internal;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;

/** Runs queued tasks one at a time, in order, on the thread that drains them. */
public final class DrainingTaskQueue {
    public final Queue<Runnable> queue = new ConcurrentLinkedQueue<>();
    public final AtomicReference<Thread> drainer = new AtomicReference<>();

    public final void a(Runnable task) {
        queue.add(task);
    }

    /** Drains the queue unless another thread is draining it. */
    public final void a() {
        do {
            if (!drainer.compareAndSet(null, Thread.currentThread())) {
                return;
            }
            try {
                Runnable task;
                while ((task = queue.poll()) != null) {
                    task.run();
                }
            } finally {
                drainer.set(null);
            }
        } while (!queue.isEmpty());
    }

    /** Throws unless called from a task this context runs. */
    public final void b() {
        if (drainer.get() != Thread.currentThread()) {
            throw new IllegalStateException("Not called from the SynchronizationContext");
        }
    }
}
