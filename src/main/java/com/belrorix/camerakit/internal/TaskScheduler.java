package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * Runs tasks on the workers it creates. scheduleDirect runs one task on a fresh worker, disposed
 * after the task; schedulePeriodicallyDirect repeats it every period until disposed.
 */
public abstract class TaskScheduler {
    public abstract TaskWorker createWorker();

    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        TaskWorker worker = createWorker();
        worker.schedule(() -> {
            try {
                run.run();
            } finally {
                worker.dispose();
            }
        }, delay, unit);
        return worker;
    }

    public Disposable schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
        TaskWorker worker = createWorker();
        worker.schedule(new Runnable() {
            @Override
            public void run() {
                if (!worker.isDisposed()) {
                    run.run();
                    worker.schedule(this, period, unit);
                }
            }
        }, initialDelay, unit);
        return worker;
    }
}
