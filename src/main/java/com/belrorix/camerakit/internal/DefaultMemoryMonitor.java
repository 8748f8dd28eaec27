/*
 * Reports the lens core's estimated memory usage as a monitor operation. apply and execute both go
 * through measureMemoryUsage. That method must run on the core's own thread. It asks the native
 * core manager for a per-effect estimate when given a CacheKey, or for the overall estimate
 * otherwise, and falls back to 0 once the core is disposed. It also times each measurement for any
 * registered duration listeners. observe turns this into a polling stream through switchMap.
 * startMeasurement and createSingle wrap it in Singles tasks, or return 0 straight away if the
 * core is disposed.
 */
package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class DefaultMemoryMonitor implements MonitorOperation {

    public final LensCore context;
    /**
     * Duration listeners. While this list is empty, measurements skip reading the clock. Because
     * it is copy-on-write, listeners can be added or removed while a notification loop is
     * iterating.
     */
    public final CopyOnWriteArrayList listeners;
    public final TimeSource clock;
    public final WorkScheduler scheduler;

    public DefaultMemoryMonitor(LensCore core) {
        this.context = core;
        this.listeners = new CopyOnWriteArrayList();
        this.clock = core.clock();
        this.scheduler = core.scheduler();
    }

    @Override
    public final Observable observe(long j, TimeUnit timeUnit) {
        ArgChecks.checkParameter(timeUnit, "timeUnit");
        Observable observable = Observable.create(new MemoryUsageSource(this.listeners));
        return observable.switchMap(new MemoryUsagePolling(j, timeUnit, this));
    }

    @Override
    public final String toString() {
        // Describes this operation with default value 0 and trace set to true.
        return "Operation[name: DefaultMemoryMonitor#estimatedMemoryUsage, defaultValue: " + String.valueOf(0) + ", trace: true]";
    }

    @Override
    public final Object apply(Object input) {
        return measureMemoryUsage(input);
    }

    @Override
    public final Object execute(OperationInput operationInput) {
        return measureMemoryUsage(operationInput);
    }

    public final Object measureMemoryUsage(Object input) {
        long j = 0L;
        LensCore core = this.context;
        // The start time is only read when someone is listening. Otherwise j stays 0 and is never
        // used.
        boolean flag = !this.listeners.isEmpty();
        if (flag) {
            j = clock.currentTime(TimeUnit.MILLISECONDS);
        }
        boolean active = !core.disposed;
        Object result = null;
        CoreThreadHolder threadHolder = core.threadHolder;
        if (active) {
            CoreHandle handle = (CoreHandle) threadHolder.coreState.getValue();
            // The native manager must only be used from the thread recorded in the core handle.
            // For example, a handle with threadId 12 called from thread 7 throws.
            if (handle.threadId != Thread.currentThread().getId()) {
                String message = StringBuilderEnds.finish(StringBuilderParts.append(new StringBuilder("Called on a thread with id ["), "] while expecting id ["), handle.threadId, ']');
                throw new IllegalStateException(message);
            }
            LSCoreManagerWrapper lSCoreManager = handle.coreManager;
            CoreThreadHolder.checkCore(threadHolder, lSCoreManager);
            int memoryUsage = 0;
            // Here result only marks whether the input is a CacheKey. It is overwritten with the
            // Integer estimate a few steps later.
            if (input instanceof CacheKey) {
                result = input;
            }
            if (result != null) {
                memoryUsage = lSCoreManager.getMemoryUsageEstimationFor(((CacheKey) input).id);
            } else {
                memoryUsage = lSCoreManager.getMemoryUsageEstimation();
            }
            result = Integer.valueOf(memoryUsage);
        }
        // A disposed core makes no native call and yields 0.
        if (result == null) {
            result = 0;
        }
        if (flag) {
            // Elapsed wall time in milliseconds, passed to every listener after the value has been
            // computed.
            long measuredTime = clock.currentTime(TimeUnit.MILLISECONDS) - j;
            Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                ((DurationListener) iterator.next()).onMeasured(measuredTime);
            }
        }
        return result;
    }

    @Override
    public final Singles startMeasurement(Object obj, NoArgCallback onStarted, ArgCallback onFinished) {
        ArgChecks.checkParameter(onStarted, "onStarted");
        ArgChecks.checkParameter(onFinished, "onFinished");
        // With a disposed core, the Single completes with 0 and no task is created.
        return context.disposed ? Singles.just(0) : Singles.fromTask(new MemoryUsageTask(context, onStarted, 0, this, obj, onFinished));
    }

    @Override
    public final Singles createSingle(long j, Object obj, NoArgCallback onStarted, ArgCallback onFinished) {
        ArgChecks.checkParameter(onStarted, "onStarted");
        ArgChecks.checkParameter(onFinished, "onFinished");
        if (context.disposed) {
            // The delay j is handed to handleDisposed before the Single returns the default 0.
            LensCore.handleDisposed(context, j);
            return Singles.just(0);
        }
        return Singles.fromTask(new DelayedMemoryUsageTask(context, j, onStarted, 0, this, obj, onFinished));
    }
}
