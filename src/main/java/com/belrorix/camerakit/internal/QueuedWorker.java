package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A worker of LimitedScheduler: its tasks go as actions into the scheduler's queue, which runs them on
 * the actual worker as the scheduler's concurrency allows.
 */
public final class QueuedWorker extends TaskWorker {
    public final SerializedProcessor actionProcessor;
    public final TaskWorker actualWorker;
    public final ActionDispatcher dispatcher;
    public final AtomicBoolean disposed = new AtomicBoolean();

    public QueuedWorker(SerializedProcessor actionProcessor, TaskWorker actualWorker, ActionDispatcher dispatcher) {
        this.actionProcessor = actionProcessor;
        this.actualWorker = actualWorker;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        if (disposed.get()) {
            return EmptyDisposable.INSTANCE;
        }
        ScheduledAction action = delay <= 0L ? new RunnableScheduling(run) : new ScheduledAction() {
            @Override
            public Disposable scheduleOn(TaskWorker worker, CompletionSignal signal) {
                return worker.schedule(new ActionRunner(run, signal), delay, unit);
            }
        };
        actionProcessor.onNext(action);
        return action;
    }

    @Override
    public final void dispose() {
        if (disposed.compareAndSet(false, true)) {
            actionProcessor.onComplete();
            dispatcher.dispose();
            actualWorker.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed.get();
    }
}
