/*
 * Hands one value to a subscriber, either on the first valid request or through a poll. After a
 * request it completes unless cancelled during delivery.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;

// State: 0 before the value is taken, 1 after it is taken, 2 when cancelled.
public final class OnceSubscription extends AtomicInteger implements FusedSubscription {
    public final Object value;

    public final ValueSubscriber subscriber;

    @Override
    public final void request(long n) {
        // Request amounts that RequestChecks rejects emit nothing.
        if (!RequestChecks.validate(n)) {
            return;
        }

        // Swapping 0 for 1 lets only the first request emit, even when requests race.
        if (compareAndSet(0, 1)) {
            ValueSubscriber subscriber = this.subscriber;
            subscriber.onNext(value);
            // A cancel that arrives during onNext suppresses onComplete.
            if (get() != 2) {
                subscriber.onComplete();
            }
        }
    }

    @Override
    public final void cancel() {
        lazySet(2);
    }

    public OnceSubscription(Object value, ValueSubscriber subscriber) {
        this.subscriber = subscriber;
        this.value = value;
    }

    @Override
    public final int requestFusion(int requestedMode) {
        // Grants mode 1 whatever is asked; poll and isEmpty then serve the value as a one-item
        // queue.
        return 1;
    }

    @Override
    public final boolean offer(Object e) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final Object poll() {
        if (get() == 0) {
            lazySet(1);
            return value;
        }
        return null;
    }

    @Override
    public final boolean isEmpty() {
        // Empty once the value is taken or cleared, and also after cancel.
        return get() != 0;
    }

    @Override
    public final void clear() {
        lazySet(1);
    }
}
