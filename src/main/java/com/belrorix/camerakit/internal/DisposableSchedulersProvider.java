/*
 * Sizes five executor pools from the processor count and hands each out through a LazyValue, so a
 * pool is built only when something first asks for its value. dispose() takes effect once: it
 * schedules shutdownExecutors on the scheduled executor 15 units of the configured time unit
 * later. That pass shuts down only pools whose lazy value was already initialized. Because the
 * shutdown task runs on the scheduled executor, dispose() creates that pool if nothing had used
 * it, and the pool shuts itself down in the same pass.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Executors for common functionalities needed by various parts of the {@link com.belrorix.camerakit} API.
 */
public final class DisposableSchedulersProvider implements Disposable {
    /**
     * Scales only the fixed delay of 15 that dispose() waits before shutting pools down.
     */
    public final TimeUnit disposeDelayTimeUnit;
    /**
     * Pool sizes are fixed once in the constructor from the processor count.
     */
    public final int interactivePoolSize;
    public final int cpuPoolSize;
    public final int networkPoolSize;
    public final int singleThreadPoolSize;
    /**
     * A runnable pool executor to be used for operations executed in response to user interaction.
     */
    public final LazyValue userInteractiveExecutor;
    /**
     * A runnable pool executor to be used for compute-bound operations.
     */
    public final LazyValue scheduledExecutor;
    /**
     * Executor which may be used when a thread is required to perform one-off actions that can't run on the main thread.
     */
    public final LazyValue singleThreadExecutor;
    /**
     * Executor which may be used for input and output operations.
     */
    public final LazyValue ioExecutor;
    /**
     * Executor which may be used to perform network operations that require a thread.
     */
    public final LazyValue networkExecutor;
    /**
     * Set on the first dispose(); compareAndSet keeps repeated or concurrent calls from scheduling
     * a second shutdown.
     */
    public final AtomicBoolean disposed;

    public DisposableSchedulersProvider(TimeUnit disposeDelayTimeUnit) {
        this.disposeDelayTimeUnit = disposeDelayTimeUnit;
        // Tiers for interactive/cpu/network: 8 or more cores give 6/4/6, 6 to 7 give 4/3/5, under
        // 4 give 2/2/4. Because the under-4 test comes before the else, 4 and 5 cores fall through
        // to 4/2/5.
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        //根据cpu核数，计算出各种线程池的大小。
        if (availableProcessors >= 8) {
            interactivePoolSize = 6;
            cpuPoolSize = 4;
            networkPoolSize = 6;
        } else if (availableProcessors >= 6) {
            interactivePoolSize = 4;
            cpuPoolSize = 3;
            networkPoolSize = 5;
        } else if (availableProcessors < 4) {
            interactivePoolSize = 2;
            cpuPoolSize = 2;
            networkPoolSize = 4;
        } else {
            interactivePoolSize = 4;
            cpuPoolSize = 2;
            networkPoolSize = 5;
        }
        // Integer division rounds down, e.g. 8 or more cores give 6 / 2 = 3, and fewer than 4 give
        // 2 / 2 = 1.
        singleThreadPoolSize = this.interactivePoolSize / 2;
        // Each factory receives this provider, and the lazy value builds the pool on its first
        // getValue(), which isInitialized() later reports.
        userInteractiveExecutor = ComponentUtilsKt.getLazy(new UserInteractiveExecutorFactory(this));
        scheduledExecutor = ComponentUtilsKt.getLazy(new CpuExecutorFactory(this));
        singleThreadExecutor = ComponentUtilsKt.getLazy(new SingleThreadExecutorFactory(this));
        ioExecutor = ComponentUtilsKt.getLazy(new IoExecutorFactory(this));
        networkExecutor = ComponentUtilsKt.getLazy(new NetworkExecutorFactory(this));
        disposed = new AtomicBoolean(false);
    }

    /**
     * The first call builds the compute pool through its lazy value.
     */
    public final ScheduledThreadPoolExecutor getScheduledExecutor() {
        return (ScheduledThreadPoolExecutor) scheduledExecutor.getValue();
    }

    public final ThreadPoolExecutor getNetworkExecutor() {
        return (ThreadPoolExecutor) networkExecutor.getValue();
    }

    @Override
    public final void dispose() {
        // Only the caller that flips false to true schedules the shutdown; every later call does
        // nothing.
        if (disposed.compareAndSet(false, true)) {
            Logging.logger.log("DisposableSchedulersProvider", "Scheduling shutdown of all executors in [15] " + disposeDelayTimeUnit);
            // Runs on the scheduled executor itself, and shutdown() there still lets previously
            // submitted tasks run.
            getScheduledExecutor().schedule(() -> {
                        shutdownExecutors(DisposableSchedulersProvider.this);
                    }
                    , 15, disposeDelayTimeUnit);
        }
    }


    /**
     * Reports true as soon as dispose() was called, even before the delayed shutdown has run.
     */
    @Override
    public final boolean isDisposed() {
        return disposed.get();
    }

    // Shuts down only the executors that have already been created.
    public static final void shutdownExecutors(final DisposableSchedulersProvider provider) {
        // isInitialized() is checked first so that getValue() does not build a pool only to shut
        // it down.
        if (provider.userInteractiveExecutor.isInitialized()) {
            Logging.logger.log("DisposableSchedulersProvider", "Shutting user interactive executor pool down");
            ((ScheduledThreadPoolExecutor) provider.userInteractiveExecutor.getValue()).shutdown();
        }
        if (provider.scheduledExecutor.isInitialized()) {
            Logging.logger.log("DisposableSchedulersProvider", "Shutting cpu pool executor down");
            ((ScheduledThreadPoolExecutor) provider.scheduledExecutor.getValue()).shutdown();
        }
        if (provider.singleThreadExecutor.isInitialized()) {
            Logging.logger.log("DisposableSchedulersProvider", "Shutting single thread executor down");
            ((ScheduledThreadPoolExecutor) provider.singleThreadExecutor.getValue()).shutdown();
        }
        if (provider.ioExecutor.isInitialized()) {
            Logging.logger.log("DisposableSchedulersProvider", "Shutting io thread executor pool down");
            ((ScheduledThreadPoolExecutor) provider.ioExecutor.getValue()).shutdown();
        }
        // The network pool is cast to ThreadPoolExecutor, matching getNetworkExecutor(), while the
        // other four are cast to ScheduledThreadPoolExecutor.
        if (provider.networkExecutor.isInitialized()) {
            Logging.logger.log("DisposableSchedulersProvider", "Shutting network executor pool down");
            ((ThreadPoolExecutor) provider.networkExecutor.getValue()).shutdown();
        }
        Logging.logger.log("DisposableSchedulersProvider", "All active executors have been shutdown");
    }
}
