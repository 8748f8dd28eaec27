package com.belrorix.camerakit.internal;

/** Turns one EventStream into another (EventStream.compose); onScheduler gives the common one. */
public abstract class StreamTransformers {
    public abstract EventStream apply(EventStream upstream);

    /** Subscribes on the scheduler and passes the signals on from it. */
    public static StreamTransformers onScheduler(TaskScheduler scheduler) {
        return new StreamTransformers() {
            @Override
            public EventStream apply(EventStream upstream) {
                return upstream.subscribeOn(scheduler).observeOn(scheduler);
            }
        };
    }
}
