package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Finally stage: the action runs once, after the stream completes or fails downstream, or when
 * it is disposed. A failing action goes to b15.
 */
public final class gr3 extends sp3 {
    public final ar3 source;
    public final g2 action;

    public gr3(ar3 source, g2 action) {
        this.source = source;
        this.action = action;
    }

    @Override
    public final void b(uq3 observer) {
        AtomicBoolean ran = new AtomicBoolean();
        Runnable runFinally = () -> {
            if (ran.compareAndSet(false, true)) {
                try {
                    action.run();
                } catch (Throwable th) {
                    t52.a(th);
                    b15.a(th);
                }
            }
        };
        source.a(new StageObserver(observer) {
            @Override
            public void a(Throwable error) {
                super.a(error);
                runFinally.run();
            }

            @Override
            public void a() {
                super.a();
                runFinally.run();
            }

            @Override
            public void c() {
                super.c();
                runFinally.run();
            }
        });
    }
}
