package com.belrorix.camerakit.internal;

/** LogSeverity's companion (its callers look severities up by name through LogSeverity.values()). */
public final class LogSeverityLookup {
}
