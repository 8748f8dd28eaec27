package com.belrorix.camerakit.internal;

/** Takes a value. */
public interface Consumer<T> {
    void accept(T value) throws Exception;
}
