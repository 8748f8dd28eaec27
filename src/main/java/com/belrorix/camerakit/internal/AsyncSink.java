package com.belrorix.camerakit.internal;

/** The sink a transport's writes go to once connected, and who is told of their failures. */
public class AsyncSink {
    public Sink sink;
    public final Object exceptionHandler;

    public AsyncSink(ExceptionHandler exceptionHandler) {
        this.exceptionHandler = exceptionHandler;
    }
}
