package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;

/** Runs the action once, after the stream ends or when it is disposed. */
public final class ItemStreamDoFinally extends ItemStream {
    public final ItemStream source;
    public final FinallyAction action;

    public ItemStreamDoFinally(ItemStream source, FinallyAction action) {
        this.source = source;
        this.action = action;
    }

    @Override
    public final void b(ItemStreamObserver observer) {
        AtomicBoolean ran = new AtomicBoolean();
        Runnable once = () -> {
            if (ran.compareAndSet(false, true)) {
                try {
                    action.run();
                } catch (Throwable e) {
                    RxExceptions.a(e);
                    RxHooks.a(e);
                }
            }
        };
        source.a(new RelayObserver(observer) {
            @Override
            public void c() {
                super.c();
                once.run();
            }

            @Override
            public void a(Throwable error) {
                downstream.a(error);
                once.run();
            }

            @Override
            public void a() {
                downstream.a();
                once.run();
            }
        });
    }
}
