package com.belrorix.camerakit.internal;

/** A diagnostics record of the session. */
public final class DiagnosticsEvent {
    public final String message;

    public DiagnosticsEvent(String message) {
        this.message = message;
    }
}
