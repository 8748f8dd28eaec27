/*
 * Wraps a LoadingTracker. apply runs the tracker on the caller's thread, then runs a
 * StateDispatchRunnable on the config's scheduler and blocks until it completes before returning
 * the tracker's result. withTimeout forwards straight to the tracker, and startTracking builds a
 * TrackingSubscribeAction from the same config, cache and tracker.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class TimeoutAwareFetcher implements TimedFetcher {

    public final LoadingTracker tracker;
    public final LensCache owner;
    public final CacheHolder config;

    /**
     * Always the same object as tracker, since both are set from one constructor argument.
     */
    public final LoadingTracker trackerDelegate;

    public TimeoutAwareFetcher(LoadingTracker loadingTracker, LensCache lensCache, CacheHolder loadingConfig) {
        this.tracker = loadingTracker;
        this.owner = lensCache;
        this.config = loadingConfig;
        this.trackerDelegate = loadingTracker;
    }

    @Override
    public final Object apply(Object consumer) {
        // The tracker's result is computed before the state dispatch is scheduled.
        Object result = this.tracker.apply(consumer);
        CacheHolder loadingConfig = this.config;
        Completables completable = Completables.fromAction(new StateDispatchRunnable(loadingConfig)).subscribeOn(((ExecutorHolder) loadingConfig.scheduler).scheduler);
        BlockingCompletionObserver completionObserver = new BlockingCompletionObserver();
        completable.subscribe(completionObserver);
        // blockingAwait holds the caller until the dispatch finishes, so apply returns only after
        // it.
        completionObserver.blockingAwait();
        return result;
    }

    @Override
    public final Object apply(ProcessingInput input) {
        // The typed overload routes through the Object version so both share one path.
        return apply((Object) input);
    }

    @Override
    public final Observable withTimeout(final long timeout, final TimeUnit timeUnit) {
        ArgChecks.requireNonNull(timeUnit, "timeUnit");
        return this.trackerDelegate.withTimeout(timeout, timeUnit);
    }

    @Override
    public final Singles startTracking(Object input, final ValueProvider loadingEvent, final InvokableMapper cameraKitHandler) {
        // Both callbacks are checked for null before any action is built.
        ArgChecks.requireNonNull(loadingEvent, "onStarted");
        ArgChecks.requireNonNull(cameraKitHandler, "onFinished");
        final LoadingTracker tracker = this.tracker;
        final LensCache owner = this.owner;
        final CacheHolder config = this.config;
        final TrackingSubscribeAction source = new TrackingSubscribeAction(config, owner, tracker, input, loadingEvent, cameraKitHandler, false);
        return Singles.create(source);
    }
}
