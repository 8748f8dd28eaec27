package com.belrorix.camerakit.internal;

/** The diagnostics of a session, from its sources (made only when diagnostics are on). */
public final class DiagnosticsFlow {
    public final DiagnosticsSources sources;

    public DiagnosticsFlow(DiagnosticsSources sources) {
        this.sources = sources;
    }
}
