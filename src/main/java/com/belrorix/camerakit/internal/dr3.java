package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/** Subscribes to the source on the scheduler. */
public final class dr3 extends sp3 {
    public final sp3 source;
    public final RxScheduler scheduler;

    public dr3(sp3 source, RxScheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public final void b(uq3 observer) {
        RelayObserver relay = new RelayObserver(observer);
        relay.announced = true;
        observer.a(relay);
        relay.task = scheduler.a(() -> source.a(relay), 0L, TimeUnit.NANOSECONDS);
    }
}
