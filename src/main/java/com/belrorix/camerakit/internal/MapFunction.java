package com.belrorix.camerakit.internal;

/** Maps one value to another. */
public interface MapFunction<T, R> {
    R apply(T value);
}
