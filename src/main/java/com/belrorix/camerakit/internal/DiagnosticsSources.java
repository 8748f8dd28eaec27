package com.belrorix.camerakit.internal;

/** Where diagnostics come from. */
public enum DiagnosticsSources {
    INSTANCE
}
