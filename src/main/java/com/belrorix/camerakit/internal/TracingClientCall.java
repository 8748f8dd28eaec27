package com.belrorix.camerakit.internal;

/** A call traced under an operation name: it passes the call on to the wrapped call. */
public final class TracingClientCall extends ForwardingRpcCall {
    public final Tracer tracer;
    public final String operationName;
    public final ValueProvider metrics;
    public final Clock clock;

    public TracingClientCall(Tracer tracer, String operationName, ValueProvider metrics, Clock clock, RpcCall delegate) {
        super(delegate);
        this.tracer = tracer;
        this.operationName = operationName;
        this.metrics = metrics;
        this.clock = clock;
    }
}
