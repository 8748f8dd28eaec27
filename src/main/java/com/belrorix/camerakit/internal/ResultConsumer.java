package com.belrorix.camerakit.internal;

/** Told of a result: (value, null) on success, (null, error) on failure. */
public interface ResultConsumer {
    Object invoke(Object value, Object error);
}
