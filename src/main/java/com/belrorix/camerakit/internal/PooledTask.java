/*
 * Runs the subclass's execute between attach and detach on the task context, passing detach the
 * value attach returned; detach runs even if execute throws.
 */
package com.belrorix.camerakit.internal;

public abstract class PooledTask implements Runnable {

    public final TaskContext pool;

    public PooledTask(TaskContext pool) {
        this.pool = pool;
    }

    @Override
    public final void run() {
        TaskContext action = pool.attach();
        try {
            execute();
        } finally {
            pool.detach(action);
        }
    }

    public abstract void execute();
}
