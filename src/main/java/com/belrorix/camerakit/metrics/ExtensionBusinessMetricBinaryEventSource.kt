package com.belrorix.camerakit.metrics

/**
 * The business metric events of extensions in binary form, taken from [stream].
 */
class ExtensionBusinessMetricBinaryEventSource(val stream: Any)
