package com.belrorix.camerakit.internal;

/** Told of an exception a transport's writer met. */
public interface ExceptionHandler {
    void onException(Throwable error);
}
