package com.belrorix.camerakit.internal;

/** Makes the streams of calls. */
public abstract class CallChannel {
    public abstract CallStream newCall(RemoteMethod method, CallConfig callOptions, HeaderSet headers, StreamTracer[] tracers);
}
