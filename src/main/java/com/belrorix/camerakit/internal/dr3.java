package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * ObserveOn stage: every signal is handed over to one worker of the scheduler, which delivers them
 * downstream in order; disposing disposes the upstream and the worker (nothing more is delivered).
 */
public final class dr3 extends sp3 {
    public final ar3 source;
    public final j25 scheduler;

    public dr3(ar3 source, j25 scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public final void b(uq3 observer) {
        i25 worker = scheduler.a();
        source.a(new StageObserver(observer) {
            @Override
            public void b(Object value) {
                worker.a(() -> super.b(value), 0, TimeUnit.MILLISECONDS);
            }

            @Override
            public void a(Throwable error) {
                worker.a(() -> {
                    super.a(error);
                    worker.c();
                }, 0, TimeUnit.MILLISECONDS);
            }

            @Override
            public void a() {
                worker.a(() -> {
                    super.a();
                    worker.c();
                }, 0, TimeUnit.MILLISECONDS);
            }

            @Override
            public void c() {
                upstream.c();
                worker.c();
            }
        });
    }
}
