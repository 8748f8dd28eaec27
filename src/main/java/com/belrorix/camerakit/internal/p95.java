package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;

/** Single under its short name: a p54 that signals one value then completion, or an error. */
public abstract class p95 extends p54 implements ib5 {
    /** onDispose runs once when the result is disposed. */
    public final p95 a(a3 onDispose) {
        p95 source = this;
        return new p95() {
            @Override
            public void c(md4 observer) {
                AtomicBoolean disposed = new AtomicBoolean();
                source.a(new FlowStageObserver(observer) {
                    @Override
                    public void c() {
                        if (disposed.compareAndSet(false, true)) {
                            run(onDispose);
                        }
                        super.c();
                    }
                });
            }
        };
    }

    /** Emits the value, then completes. */
    public static p95 a(Object value) {
        return new p95() {
            @Override
            public void c(md4 observer) {
                observer.a(RxDisposableHelper.DISPOSED);
                observer.a(value);
                observer.a();
            }
        };
    }

    /** A created single (Singles.create) on this side. */
    public static p95 a(SubscriptionConsumer source) {
        return RxBridge.toShort(Singles.create(source));
    }
}
