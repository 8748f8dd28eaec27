/*
 * Fluent builder that collects a description, a severity and a timestamp and then creates a
 * DiagnosticEvent. build checks each of the three fields with NullChecks before using it.
 */
package com.belrorix.camerakit.internal;

public final class DiagnosticBuilder {

  public String description;
  public Severity severity;
  /**
   * The timestamp is boxed, so an unset value stays null and build rejects it instead of silently
   * using 0.
   */
  public Long timestampNanos;

  public final DiagnosticEvent build() {
    NullChecks.checkNotNull(
        description,
        "description"
    );
    NullChecks.checkNotNull(
        severity,
        "severity"
    );
    NullChecks.checkNotNull(
        timestampNanos,
        "timestampNanos"
    );
    return new DiagnosticEvent(
        description,
        severity,
        timestampNanos.longValue(),
        null
    );
  }

  public final DiagnosticBuilder setDescription(String value) {
    description = value;
    return this;
  }

  public final DiagnosticBuilder setSeverity(Severity value) {
    severity = value;
    return this;
  }

  public final DiagnosticBuilder setTimestampNanos(long value) {
    // The primitive argument is autoboxed into the Long field, so once set it always passes the
    // null check in build.
    timestampNanos = value;
    return this;
  }
}
