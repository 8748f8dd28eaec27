package com.belrorix.camerakit.internal;

import java.io.InputStream;

/** A call's reading state: the call, its listener, and the status once the stream ended. */
public final class StreamState {
    /** Told when reading a message failed. */
    public interface FailureHandler {
        void onFailure(CallStatus status);
    }

    /** Reads a received message back from its stream. */
    public interface Parser {
        Object parse(InputStream stream);
    }

    /** What the reader needs of a call. */
    public static final class Call {
        public final TraceTag traceTag;
        public final Parser parser;
        public final FailureHandler failureHandler;

        public Call(TraceTag traceTag, Parser parser, FailureHandler failureHandler) {
            this.traceTag = traceTag;
            this.parser = parser;
            this.failureHandler = failureHandler;
        }
    }

    public final Call call;
    public final RpcCallListener listener;
    public CallStatus status;

    public StreamState(Call call, RpcCallListener listener) {
        this.call = call;
        this.listener = listener;
    }
}
