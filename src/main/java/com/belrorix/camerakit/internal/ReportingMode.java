package com.belrorix.camerakit.internal;

/** Different reporting mode configurations */
public enum ReportingMode {

  /**
   * Reordering these constants changes their ordinal values and natural ordering.
   */
  DISABLED,

  ENABLED,

  ENABLED_WITHOUT_REPORTS,
}
