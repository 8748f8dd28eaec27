package com.belrorix.camerakit.internal;

/** The severity of a channel trace event. */
public enum Severity {
    CT_UNKNOWN, CT_INFO, CT_WARNING, CT_ERROR
}
