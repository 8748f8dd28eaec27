package com.belrorix.camerakit.internal;

/** Records each call in the diagnostics. */
public final class DiagnosticsInterceptor extends PassThroughInterceptor {
    public final EventReporter diagnosticsRecordEventReporter;

    public DiagnosticsInterceptor(EventReporter diagnosticsRecordEventReporter) {
        this.diagnosticsRecordEventReporter = diagnosticsRecordEventReporter;
    }

    @Override
    public final RpcCall interceptCall(RpcMethod method, RpcCallOptions callOptions, RpcChannel next) {
        diagnosticsRecordEventReporter.report(new DiagnosticsEvent("call " + method.fullMethodName));
        return super.interceptCall(method, callOptions, next);
    }
}
