/*
 * A scheduler that gives out workers wrapping the actual scheduler's workers and feeds each
 * worker's action stream into one pipeline built from a worker count. Delays and periods are kept
 * on a separate delay scheduler. A delayed or periodic request first waits or ticks there, and
 * each run is then resubmitted to this scheduler with zero delay, so it takes the same inherited
 * immediate path as undelayed work. Disposing the scheduler ends the shared pipeline.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class LimitedScheduler extends TaskScheduler implements Disposable {
    public final TaskScheduler actualScheduler;
    /**
     * This is a serialized queue of per-worker action streams, so createWorker can push into it
     * from several threads.
     */
    public final SerializedProcessor workerProcessor;
    /**
     * This is the subscription to the pipeline. Its state is this scheduler's disposed state.
     */
    public final ObserverDisposable disposable;
    /**
     * Only waiting happens here: delays and period ticks run on this scheduler, and each tick only
     * resubmits the task.
     */
    public final TaskScheduler delayScheduler;

    public LimitedScheduler(int workerCount, TaskScheduler actualScheduler, TaskScheduler delayScheduler) {
        ArgChecks.checkNotNullParameter(actualScheduler, "actualScheduler");
        WorkerCountMapper workerCountMapper = new WorkerCountMapper(workerCount);
        this.actualScheduler = actualScheduler;
        this.workerProcessor = UnicastQueue.create().toSerialized();
        // The pipeline is built from workerCount and subscribed once, before any worker exists.
        // Workers created later push their streams into it.
        Completables completables = (Completables) workerCountMapper.invoke(this.workerProcessor);
        EmptyCompletableObserver observerDisposable = new EmptyCompletableObserver();
        // An empty observer is enough, since only the subscription handle is needed so that
        // dispose can stop the pipeline.
        completables.subscribe(observerDisposable);
        this.disposable = observerDisposable;
        this.delayScheduler = delayScheduler;
    }

    public static final void runPeriodOnActual(DisposableSet allDisposables, LimitedScheduler scheduler, Runnable run) {
        ArgChecks.checkNotNullParameter(allDisposables, "$allDisposables");
        ArgChecks.checkNotNullParameter(scheduler, "");
        ArgChecks.checkNotNullParameter(run, "");
        // Each tick's task leaves allDisposables once it has run, so the set does not grow.
        CancellableTask task = new CancellableTask(run, allDisposables);
        // The task joins the set before it is scheduled, so a dispose of the set that races the
        // scheduling still reaches it.
        allDisposables.add(task);
        scheduler.scheduleDirect(task, 0L, TimeUnit.NANOSECONDS);
    }

    @Override
    public final TaskWorker createWorker() {
        // Each new worker wraps a fresh worker taken from the actual scheduler.
        TaskWorker worker = this.actualScheduler.createWorker();
        ArgChecks.checkNotNullExpressionValue(worker, "actualScheduler.createWorker()");
        SerializedProcessor actionProcessor = UnicastQueue.create().toSerialized();
        ActionDispatcher actionDispatcher = new ActionDispatcher(worker);
        ActionFlow actions = actionProcessor.map(actionDispatcher);
        QueuedWorker queuedWorker = new QueuedWorker(actionProcessor, worker, actionDispatcher);
        // The QueuedWorker is given actionProcessor and the dispatcher. The processor's stream,
        // mapped through the dispatcher onto the actual worker, is published to workerProcessor,
        // so its actions run as the constructor's pipeline consumes that stream.
        this.workerProcessor.onNext((Object) actions);
        return queuedWorker;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose((AtomicReference) this.disposable);
    }

    @Override
    public final boolean isDisposed() {
        return this.disposable.isDisposed();
    }

    @Override
    public final Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        ArgChecks.checkNotNullParameter(run, "run");
        ArgChecks.checkNotNullParameter(unit, "unit");
        Disposable result;
        // Only a positive delay takes the two-stage path. A zero or negative delay goes straight
        // to the inherited immediate scheduling.
        if (delay > 0L) {
            // The set returned to the caller holds the delay timer and, once the timer fires, the
            // resubmitted run, so disposing it cancels whichever stage is pending. For example,
            // with a 2 s delay the set first holds only the timer; after 2 s, runOnActual adds the
            // zero-delay handle.
            DisposableSet allDisposables = new DisposableSet();
            result = allDisposables;
            allDisposables.add(DelayedScheduling.scheduleDelayed(this.delayScheduler, () -> runOnActual(allDisposables, this, run), delay, unit, allDisposables));
        } else {
            result = super.scheduleDirect(run, delay, unit);
        }
        return result;
    }

    public static final void runOnActual(DisposableSet allDisposables, LimitedScheduler scheduler, Runnable run) {
        ArgChecks.checkNotNullParameter(allDisposables, "$allDisposables");
        ArgChecks.checkNotNullParameter(scheduler, "");
        ArgChecks.checkNotNullParameter(run, "");
        // A zero delay sends this call into the else branch of scheduleDirect, so the run waits no
        // second time.
        allDisposables.add(scheduler.scheduleDirect(run, 0L, TimeUnit.NANOSECONDS));
    }

    @Override
    public final Disposable schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
        ArgChecks.checkNotNullParameter(run, "run");
        ArgChecks.checkNotNullParameter(unit, "unit");
        Disposable result;
        // The inherited path needs both values to be non-positive. An initialDelay of 0 with a
        // period of 100 ms still goes through the delay scheduler, because the period is positive.
        if (initialDelay <= 0L && period <= 0L) {
            result = super.schedulePeriodicallyDirect(run, initialDelay, period, unit);
            ArgChecks.checkNotNullExpressionValue(result, "{\n            super.sche\u2026, period, unit)\n        }");
        } else {
            DisposableSet allDisposables = new DisposableSet();
            // Every tick calls runPeriodOnActual, which schedules one run here with zero delay.
            // The outer set holds the periodic timer and the runs in flight.
            allDisposables.add(DelayedScheduling.schedulePeriodic(this.delayScheduler, () -> runPeriodOnActual(allDisposables, this, run), initialDelay, period, unit, allDisposables));
            result = allDisposables;
        }
        return result;
    }
}
