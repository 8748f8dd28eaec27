package com.belrorix.camerakit.metrics

/**
 * The session's business metric events in binary form, offered to extensions.
 */
class BusinessMetricBinaryEventSource
