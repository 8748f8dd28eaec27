package com.belrorix.camerakit.internal;

/** A value delivered later: just one value, or none (EmptyAsyncValue). */
public class AsyncValue<T> {
    public final T value;

    public AsyncValue(T value) {
        this.value = value;
    }

    public static <T> AsyncValue<T> just(T value) {
        return new AsyncValue<>(value);
    }
}
