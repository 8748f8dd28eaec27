package com.belrorix.camerakit.internal;

/**
 * Subscribed by TimeoutAwareFetcher's single: posts the wrapped tracker's query to the lens core
 * and keeps the posted task in the emitter (disposing it cancels the query); once run, the cache
 * holder's dispatch state is made pending, as the fetcher's apply does. Its trailing flag is kept
 * as given (the caller passes false; nothing reads it).
 */
public final class TrackingSubscribeAction implements SubscriptionConsumer {
    public final CacheHolder config;
    public final LensCache owner;
    public final LoadingTracker tracker;
    public final Object input;
    public final ValueProvider onStarted;
    public final InvokableMapper onFinished;
    public final boolean flag;

    public TrackingSubscribeAction(CacheHolder config, LensCache owner, LoadingTracker tracker, Object input, ValueProvider onStarted, InvokableMapper onFinished, boolean flag) {
        this.config = config;
        this.owner = owner;
        this.tracker = tracker;
        this.input = input;
        this.onStarted = onStarted;
        this.onFinished = onFinished;
        this.flag = flag;
    }

    @Override
    public final void onSubscribe(SubjectState emitter) {
        StatefulSubject subject = (StatefulSubject) emitter;
        DisposableHelper.set(subject, owner.post((UnaryFunction) coreManager -> {
            LoadSteps.run(subject, onStarted, Unit.INSTANCE, value -> {
                Object result = tracker.apply(value);
                new StateDispatchRunnable(config).run();
                return result;
            }, input, onFinished);
            return Unit.INSTANCE;
        }));
    }
}
