package com.belrorix.camerakit.internal;

/** A consumer whose accept may throw. */
public interface ThrowingConsumer {
    void accept(Object value) throws Exception;
}
