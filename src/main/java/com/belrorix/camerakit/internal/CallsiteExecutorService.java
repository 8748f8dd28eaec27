/*
 * ExecutorService facade over a ThreadPoolExecutor. Only execute tags work with a callsite: it
 * wraps each runnable in a CallsiteRunnable before handing it to the delegate. The submit and
 * invoke methods forward untouched to the delegate, which runs them through its own execute rather
 * than this one, so they are not tagged. Shutdown state is kept in a local flag that isShutdown
 * reads, while isTerminated asks the delegate.
 */
package com.belrorix.camerakit.internal;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CallsiteExecutorService implements ExecutorService {

    /**
     * Runs every task. This class only adds callsite tagging in execute.
     */
    public final ExecutorService delegate;
    public final Callsite callsite;
    /**
     * Set by shutdown and read by isShutdown. The delegate is not told, and execute does not check
     * this flag.
     */
    public final AtomicBoolean shutdownFlag;

    public CallsiteExecutorService(ThreadPoolExecutor threadPoolExecutor, Callsite callsite) {
        ArgChecks.checkParameter(threadPoolExecutor, "delegate");
        ArgChecks.checkParameter(callsite, "callsite");
        this.delegate = threadPoolExecutor;
        this.callsite = callsite;
        this.shutdownFlag = new AtomicBoolean();
    }

    @Override
    public final void execute(Runnable run) {
        ArgChecks.checkParameter(run, "command");

        Callsite callsite = this.callsite;
        ArgChecks.checkParameter(callsite, "callsite");

        // Tag the task with a callsite unless it already carries one.
        if (!(run instanceof CallsiteRunnable)) {
            // A wrapper whose inner task already carries a callsite keeps that inner callsite. The
            // new outer CallsiteRunnable then reports where the work was first scheduled, not this
            // service's callsite.
            if (run instanceof WrappedRunnable) {
                WrappedRunnable prio = (WrappedRunnable) run;
                Runnable task = prio.delegate;
                if (task instanceof CallsiteRunnable) {
                    callsite = ((CallsiteRunnable) task).callsite;
                }
            }
            // For example, a plain runnable is tagged with this.callsite. A WrappedRunnable around
            // a CallsiteRunnable built with callsite C is tagged with C. A runnable that is
            // already a CallsiteRunnable is not wrapped again.
            run = new CallsiteRunnable(run, callsite);
        }

        delegate.execute(run);
    }

    @Override
    public final boolean awaitTermination(long j, TimeUnit timeUnit) {
        ArgChecks.checkParameter(timeUnit, "unit");
        return false;
    }

    @Override
    public final void shutdown() {
        // Only records the request. Tasks already queued on the delegate keep running.
        shutdownFlag.set(true);
    }

    @Override
    public final List shutdownNow() {
        List<?> emptyList = Collections.emptyList();
        ArgChecks.checkValue(emptyList, "emptyList()");
        return emptyList;
    }

    @Override
    public final boolean isShutdown() {
        return shutdownFlag.get();
    }

    @Override
    public final boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public final List invokeAll(Collection collection) throws InterruptedException {
        return delegate.invokeAll(collection);
    }

    @Override
    public final List invokeAll(Collection collection, long j, TimeUnit timeUnit) throws InterruptedException {
        return delegate.invokeAll(collection, j, timeUnit);
    }

    @Override
    public final Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        return delegate.invokeAny(collection);
    }

    @Override
    public final Object invokeAny(Collection collection, long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.invokeAny(collection, j, timeUnit);
    }

    /**
     * These are not tagged, because the delegate's submit passes its task to the delegate's own
     * execute.
     */
    @Override
    public final Future submit(Runnable runnable) {
        return delegate.submit(runnable);
    }

    @Override
    public final Future submit(Runnable runnable, Object obj) {
        return delegate.submit(runnable, obj);
    }

    @Override
    public final Future submit(Callable callable) {
        return delegate.submit(callable);
    }
}
