package com.belrorix.camerakit.internal;

/** The lens core's reporting. */
public enum ReportingService {
    INSTANCE
}
