package com.belrorix.camerakit.internal;

import java.util.Collections;

/** Counts each call as an operational metric ("rpc_call", tagged with the method). */
public final class OperationalMetricInterceptor extends PassThroughInterceptor {
    public final EventReporter operationalMetricEventReporter;

    public OperationalMetricInterceptor(EventReporter operationalMetricEventReporter) {
        this.operationalMetricEventReporter = operationalMetricEventReporter;
    }

    @Override
    public final RpcCall interceptCall(RpcMethod method, RpcCallOptions callOptions, RpcChannel next) {
        operationalMetricEventReporter.report(new OperationalMetricEvent("rpc_call", System.currentTimeMillis(), 1L,
                Collections.singletonMap("method", method.fullMethodName)));
        return super.interceptCall(method, callOptions, next);
    }
}
