/*
 * Marks a queued task as disposed and then removes it from its queue's task collection. The flag
 * is set first, so the task reads as disposed even if it has already left the collection.
 */
package com.belrorix.camerakit.internal;

public final class RemoveTaskRunnable implements Runnable {
    public final TaskQueue queue;
    public final QueuedTask task;

    public RemoveTaskRunnable(TaskQueue queue, QueuedTask task) {
        this.queue = queue;
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.disposed = true;
        this.queue.tasks.remove(this.task);
    }
}
