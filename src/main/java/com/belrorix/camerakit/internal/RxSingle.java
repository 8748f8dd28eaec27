package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;

/** A single: an RxObservable that signals one value then completion, or an error. */
public abstract class RxSingle extends RxObservable implements RxSingleSource {
    /** onDispose runs once when the result is disposed. */
    public final RxSingle a(RxAction onDispose) {
        RxSingle source = this;
        return new RxSingle() {
            @Override
            public void c(RxObserver observer) {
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
    public static RxSingle a(Object value) {
        return new RxSingle() {
            @Override
            public void c(RxObserver observer) {
                observer.a(RxDisposableHelper.DISPOSED);
                observer.a(value);
                observer.a();
            }
        };
    }

    /** A created single (Singles.create) on this side. */
    public static RxSingle a(SubscriptionConsumer source) {
        return RxBridge.toShort(Singles.create(source));
    }
}
