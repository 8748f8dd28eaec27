package com.belrorix.camerakit.metrics

/**
 * The session's operational metric events in binary form, offered to extensions.
 */
class OperationalMetricBinaryEventSource
