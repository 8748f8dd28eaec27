package com.belrorix.camerakit.internal;

import java.util.concurrent.Callable;

/** A value delivered later: just one value, or none (EmptyAsyncValue). */
public class AsyncValue<T> {
    public final T value;

    public AsyncValue(T value) {
        this.value = value;
    }

    public static <T> AsyncValue<T> just(T value) {
        return new AsyncValue<>(value);
    }

    /** Gives the value to onValue, or the failure that made it to onError. */
    public void subscribe(Consumer onValue, Consumer onError) {
        deliver(onValue, onError, value, null);
    }

    static void deliver(Consumer onValue, Consumer onError, Object value, Throwable error) {
        try {
            if (error == null) {
                onValue.accept(value);
            } else {
                onError.accept(error);
            }
        } catch (Throwable e) {
            RxJavaPlugins.onError(e);
        }
    }

    /** The value the callable returns, computed for each subscriber. */
    public static AsyncValue fromCallable(Callable callable) {
        return new AsyncValue<Object>(null) {
            @Override
            public void subscribe(Consumer onValue, Consumer onError) {
                Object result;
                try {
                    result = callable.call();
                } catch (Throwable e) {
                    deliver(onValue, onError, null, e);
                    return;
                }
                deliver(onValue, onError, result, null);
            }
        };
    }

    /** This value, computed on the scheduler's executor. */
    public final AsyncValue subscribeOn(Scheduler scheduler) {
        AsyncValue<T> upstream = this;
        return new AsyncValue<Object>(null) {
            @Override
            public void subscribe(Consumer onValue, Consumer onError) {
                scheduler.executor.execute(() -> upstream.subscribe(onValue, onError));
            }
        };
    }

    /** This value mapped by the mapper; a failing mapper gives its failure. */
    public final AsyncValue map(Mapper mapper) {
        AsyncValue<T> upstream = this;
        return new AsyncValue<Object>(null) {
            @Override
            public void subscribe(Consumer onValue, Consumer onError) {
                upstream.subscribe(value -> {
                    Object mapped;
                    try {
                        mapped = mapper.apply(value);
                    } catch (Throwable e) {
                        deliver(onValue, onError, null, e);
                        return;
                    }
                    deliver(onValue, onError, mapped, null);
                }, onError);
            }
        };
    }

    /** Subscribers arriving while the value is being computed share that one computation. */
    public final CachedAsyncValue toShared() {
        return new CachedAsyncValue(this, false);
    }

    /** The value computed once, on the first subscribe, then given to every subscriber. */
    public CachedAsyncValue cache() {
        return new CachedAsyncValue(this, true);
    }
}
