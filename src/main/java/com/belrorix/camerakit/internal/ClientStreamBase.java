package com.belrorix.camerakit.internal;

/** A client stream that hands its frames to a transport sink. */
public abstract class ClientStreamBase extends AbstractStream {
    /** Where the stream's frames go, and who hears that it is ready. */
    public interface TransportSink {
        void deliver(FrameBuffer frame);

        void onReady();
    }

    public final TransportSink sink;

    public ClientStreamBase(int maxMessageSize, StatsContext statsTraceCtx, TransportStats transportTracer, TransportSink sink) {
        super(maxMessageSize, statsTraceCtx, transportTracer);
        this.sink = sink;
    }
}
