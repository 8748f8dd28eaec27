package com.belrorix.camerakit.internal;

/** A call traced under an operation name: it passes the call on to the wrapped call. */
public final class TracingClientCall extends RpcCall {
    public final Tracer tracer;
    public final String operationName;
    public final ValueProvider metrics;
    public final Clock clock;
    public final RpcCall delegate;

    public TracingClientCall(Tracer tracer, String operationName, ValueProvider metrics, Clock clock, RpcCall delegate) {
        this.tracer = tracer;
        this.operationName = operationName;
        this.metrics = metrics;
        this.clock = clock;
        this.delegate = delegate;
    }

    @Override
    public void start(RpcCallListener listener, RpcMetadata metadata) {
        delegate.start(listener, metadata);
    }

    @Override
    public void request(int count) {
        delegate.request(count);
    }

    @Override
    public void cancel(String message, Throwable cause) {
        delegate.cancel(message, cause);
    }

    @Override
    public void halfClose() {
        delegate.halfClose();
    }

    @Override
    public void sendMessage(Object message) {
        delegate.sendMessage(message);
    }
}
