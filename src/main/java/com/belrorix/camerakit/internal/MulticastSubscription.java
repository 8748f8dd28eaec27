package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicLong;

/**
 * One subscriber of a MulticastProcessor: the value is what it requested, Long.MIN_VALUE once
 * cancelled; emitted counts what it got.
 */
public final class MulticastSubscription extends AtomicLong implements StreamSubscription {
    public final StreamSubscriber downstream;
    public final MulticastProcessor parent;
    public long emitted;

    public MulticastSubscription(StreamSubscriber downstream, MulticastProcessor parent) {
        this.downstream = downstream;
        this.parent = parent;
    }

    @Override
    public final void request(long n) {
        if (Subscriptions.validate(n)) {
            for (;;) {
                long r = get();
                if (r == Long.MIN_VALUE || r == Long.MAX_VALUE) {
                    return;
                }
                long u = r + n < 0 ? Long.MAX_VALUE : r + n;
                if (compareAndSet(r, u)) {
                    parent.drain();
                    return;
                }
            }
        }
    }

    @Override
    public final void cancel() {
        if (getAndSet(Long.MIN_VALUE) != Long.MIN_VALUE) {
            parent.remove(this);
        }
    }
}
