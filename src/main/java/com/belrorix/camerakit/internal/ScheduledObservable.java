package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/** A stream subscribed to its source on a scheduler (subscribeOn). */
public final class ScheduledObservable extends EventStream {
    public final ObservableSource source;
    public final TaskScheduler scheduler;

    public ScheduledObservable(ObservableSource source, TaskScheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        SerialDisposable task = new SerialDisposable();
        EventStream.Relay relay = new EventStream.Relay(subscriber) {
            @Override
            public void onSubscribe(Disposable d) {
                upstream = d;
                if (disposed) {
                    d.dispose();
                }
            }

            @Override
            public void dispose() {
                super.dispose();
                task.dispose();
            }
        };
        subscriber.onSubscribe(relay);
        task.replace(scheduler.scheduleDirect(() -> {
            if (!relay.disposed) {
                source.subscribe(relay);
            }
        }, 0L, TimeUnit.NANOSECONDS));
    }
}
