package com.belrorix.camerakit.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

/** The schedulers of a named piece of work: mainScheduler runs it on the main thread. */
public class QualifiedSchedulers {
    public final String name;
    public final TaskScheduler mainScheduler;

    public QualifiedSchedulers(String name) {
        this.name = name;
        this.mainScheduler = new TaskScheduler() {
            @Override
            public TaskWorker createWorker() {
                return new MainWorker();
            }
        };
    }

    /** Posts its tasks to the main looper; dispose removes those not run. */
    static final class MainWorker extends TaskWorker {
        final Handler handler = new Handler(Looper.getMainLooper());
        final DisposableSet tasks = new DisposableSet();

        @Override
        public final Disposable schedule(Runnable task, long delay, TimeUnit unit) {
            if (tasks.isDisposed()) {
                return EmptyDisposable.INSTANCE;
            }
            CancellableTask cancellable = new CancellableTask(task, tasks);
            if (tasks.add(cancellable)) {
                handler.postDelayed(cancellable, unit.toMillis(delay));
            }
            return cancellable;
        }

        @Override
        public final void dispose() {
            tasks.dispose();
            handler.removeCallbacksAndMessages(null);
        }

        @Override
        public final boolean isDisposed() {
            return tasks.isDisposed();
        }
    }
}
