package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/** Subscribes to the source on the scheduler. */
public final class ItemStreamSubscribeOn extends ItemStream {
    public final ItemStream source;
    public final RxScheduler scheduler;

    public ItemStreamSubscribeOn(ItemStream source, RxScheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public final void b(ItemStreamObserver observer) {
        RelayObserver relay = new RelayObserver(observer);
        relay.announced = true;
        observer.a(relay);
        relay.task = scheduler.a(() -> source.a(relay), 0L, TimeUnit.NANOSECONDS);
    }
}
