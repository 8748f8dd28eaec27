package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/** Operations on an AtomicReference holding a StreamSubscription; CANCELLED marks it cancelled. */
public abstract class Subscriptions {
    public static final StreamSubscription CANCELLED = new StreamSubscription() {
        @Override
        public void request(long n) {}

        @Override
        public void cancel() {}
    };

    /** Sets s once; false (and s cancelled) when the field was set or cancelled. */
    public static boolean setOnce(AtomicReference field, StreamSubscription s) {
        java.util.Objects.requireNonNull(s, "s is null");
        if (field.compareAndSet(null, s)) {
            return true;
        }
        s.cancel();
        if (field.get() != CANCELLED) {
            RxJavaPlugins.onError(new IllegalStateException("Subscription already set!"));
        }
        return false;
    }

    /** Cancels what the field holds; false if it was already cancelled. */
    public static boolean cancel(AtomicReference field) {
        Object current = field.get();
        if (current != CANCELLED) {
            current = field.getAndSet(CANCELLED);
            if (current != CANCELLED) {
                if (current != null) {
                    ((StreamSubscription) current).cancel();
                }
                return true;
            }
        }
        return false;
    }

    /** True when next may be taken: it is non-null and nothing was set before. */
    public static boolean validate(StreamSubscription current, StreamSubscription next) {
        if (next == null) {
            RxJavaPlugins.onError(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.cancel();
            RxJavaPlugins.onError(new IllegalStateException("Subscription already set!"));
            return false;
        }
        return true;
    }

    /** True for a positive request; other amounts are reported. */
    public static boolean validate(long n) {
        if (n <= 0) {
            RxJavaPlugins.onError(new IllegalArgumentException("n > 0 required but it was " + n));
            return false;
        }
        return true;
    }

    /** The handle of a started subscription: disposing it disposes the subscription. */
    public static SubscriptionHandle start(DisposableHandle subscription) {
        return new SubscriptionHandle() {
            @Override
            public void dispose() {
                subscription.dispose();
            }

            @Override
            public boolean isDisposed() {
                return subscription.isDisposed();
            }
        };
    }
}
