/*
 * Collects per-effect statistics from the lens core as a monitor operation, with the same
 * structure as the memory monitor. apply and execute both go through collectStatistics. That
 * method must run on the core's thread and turns each native EffectStatistics record into an entry
 * keyed by its effect id. Its default result is the shared empty list, returned when the core is
 * disposed. observe polls through switchMap, and startMeasurement and createSingle wrap the work
 * in Singles tasks.
 */
package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;
import com.looksery.sdk.domain.EffectStatistics;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class DefaultPerformanceMonitor implements MonitorOperation {

    public final LensCore context;
    /**
     * Duration listeners. While this list is empty, collection skips reading the clock. Because it
     * is copy-on-write, listeners can be added or removed while a notification loop is iterating.
     */
    public final CopyOnWriteArrayList listeners;
    public final TimeSource clock;
    public final WorkScheduler scheduler;

    public DefaultPerformanceMonitor(LensCore core) {
        this.context = core;
        this.listeners = new CopyOnWriteArrayList();
        this.clock = core.clock();
        this.scheduler = core.scheduler();
    }

    @Override
    public final Observable observe(long j, TimeUnit timeUnit) {
        ArgChecks.checkParameter(timeUnit, "timeUnit");
        Observable observable = Observable.create(new MemoryUsageSource(this.listeners));
        return observable.switchMap(new StatisticsPolling(j, timeUnit, this));
    }

    @Override
    public final String toString() {
        EmptyListValue statistics = EmptyListValue.INSTANCE;
        // Describes this operation with the empty list as its default value and trace set to
        // false.
        return "Operation[name: DefaultPerformanceMonitor.filterStatistic, defaultValue: " + String.valueOf(statistics) + ", trace: false]";
    }

    @Override
    public final Object apply(Object input) {
        return collectStatistics(input);
    }

    @Override
    public final Object execute(OperationInput operationInput) {
        return collectStatistics(operationInput);
    }

    /**
     * Result order follows the array returned by getEffectStatistics. For example, two native
     * records give a two-element ArrayList in the same order.
     */
    public final Object collectStatistics(Object input) {
        long startTime;
        LensCore core = this.context;
        Object list;
        boolean flag = !this.listeners.isEmpty();
        if (flag) {
            startTime = this.clock.currentTime(TimeUnit.MILLISECONDS);
        } else {
            startTime = 0L;
        }
        boolean active = !core.disposed;
        CoreThreadHolder threadHolder = core.threadHolder;
        if (active) {
            CoreHandle handle = (CoreHandle) threadHolder.coreState.getValue();
            // The native manager must only be used from the thread recorded in the core handle;
            // calls from any other thread throw before touching native state.
            if (handle.threadId != Thread.currentThread().getId()) {
                String message = StringBuilderEnds.finish(StringBuilderParts.append(new StringBuilder("Called on a thread with id ["), "] while expecting id ["), handle.threadId, ']');
                throw new IllegalStateException(message);
            }
            LSCoreManagerWrapper lSCoreManager = handle.coreManager;
            CoreThreadHolder.checkCore(threadHolder, lSCoreManager);
            EffectStatistics[] effectStatistics = lSCoreManager.getEffectStatistics();
            ArgChecks.checkValue(effectStatistics, "effectStatistics");
            // Sized to the record count, so adding the entries never has to grow the list.
            ArrayList entries = new ArrayList(effectStatistics.length);
            for (EffectStatistics statistic : effectStatistics) {
                String effectId = statistic.effectId;
                ArgChecks.checkValue(effectId, "statistic.effectId");
                // Each entry keys its raw native metrics bytes by a CacheKey built from the effect
                // id.
                CacheKey cacheKey = new CacheKey(effectId);
                byte[] nativeMetrics = statistic.nativeMetrics;
                ArgChecks.checkValue(nativeMetrics, "statistic.nativeMetrics");
                entries.add(new EffectStatisticsEntry(cacheKey, nativeMetrics));
            }
            list = entries;
        } else {
            list = null;
        }
        // A disposed core leaves list null, so the shared EmptyListValue is returned in its place.
        if (list == null) {
            list = EmptyListValue.INSTANCE;
        }
        if (flag) {
            // Elapsed wall time in milliseconds, sent to each listener after collection.
            long duration = this.clock.currentTime(TimeUnit.MILLISECONDS) - startTime;
            for (DurationListener listener : (CopyOnWriteArrayList<DurationListener>) this.listeners) {
                listener.onMeasured(duration);
            }
        }
        return list;
    }

    @Override
    public final Singles startMeasurement(Object input, NoArgCallback onStarted, ArgCallback onFinished) {
        ArgChecks.checkParameter(onStarted, "onStarted");
        ArgChecks.checkParameter(onFinished, "onFinished");
        EmptyListValue statistics = EmptyListValue.INSTANCE;
        // With a disposed core, the Single yields the empty list and no task is created.
        return context.disposed ?
                Singles.just(statistics) :
                Singles.fromTask(new StatisticsTask(context, onStarted, statistics, this, input, onFinished));
    }

    @Override
    public final Singles createSingle(long j, Object input, NoArgCallback onStarted, ArgCallback onFinished) {
        ArgChecks.checkParameter(onStarted, "onStarted");
        ArgChecks.checkParameter(onFinished, "onFinished");
        EmptyListValue statistics = EmptyListValue.INSTANCE;
        Singles single;
        if (context.disposed) {
            single = Singles.just(statistics);
            // The delay j is still handed to handleDisposed when the core is disposed.
            LensCore.handleDisposed(context, j);
        } else {
            single = Singles.fromTask(new DelayedStatisticsTask(context, j, onStarted, statistics, this, input, onFinished));
        }
        return single;
    }
}
