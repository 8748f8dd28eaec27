/*
 * Call interceptor that creates each call on the next channel and wraps it in a TracingClientCall.
 * The wrapper carries the tracer, operation name, metrics supplier and clock held here, and these
 * are shared by every call it wraps.
 */
package com.belrorix.camerakit.internal;

import static com.belrorix.camerakit.internal.Checks.checkNotNull;

public final class TracingInterceptor implements CallInterceptor {
    public final Tracer tracer;

    public final String operationName;

    public final ValueProvider metrics;

    public final Clock clock;

    @Override
    public final RpcCall interceptCall(
            RpcMethod method,
            RpcCallOptions callOptions,
            RpcChannel next) {
        checkNotNull(method, "method");
        checkNotNull(callOptions, "callOptions");
        checkNotNull(next, "next");
        // The inner call is created first, so the returned wrapper delegates to it.
        RpcCall call = next.newCall(method, callOptions);
        return new TracingClientCall(
                tracer,
                operationName,
                metrics,
                clock,
                call);
    }

    /**
     * The constructor takes the narrower MetricsSupplier and ElapsedClock types, while the fields
     * keep the wider ValueProvider and Clock types.
     */
    public TracingInterceptor(
            Tracer tracer,
            String operationName,
            MetricsSupplier metrics,
            ElapsedClock clock) {

        this.tracer = tracer;
        this.operationName = operationName;
        this.metrics = metrics;
        this.clock = clock;
    }
}
