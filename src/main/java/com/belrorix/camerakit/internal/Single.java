package com.belrorix.camerakit.internal;

/** A one-value source with the operators its callers use. */
public abstract class Single extends Singles {
    /** This source, subscribed on the scheduler's executor. */
    public final Single subscribeOn(Scheduler scheduler) {
        Single upstream = this;
        return new Single() {
            @Override
            public void subscribeActual(ResultObserver observer) {
                scheduler.executor.execute(() -> upstream.subscribeActual(observer));
            }
        };
    }
}
