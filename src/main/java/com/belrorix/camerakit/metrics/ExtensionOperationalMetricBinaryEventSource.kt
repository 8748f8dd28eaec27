package com.belrorix.camerakit.metrics

/**
 * The operational metric events of extensions in binary form.
 */
class ExtensionOperationalMetricBinaryEventSource {
    /**
     * Makes the extensions' operational metric sources; offered to extensions.
     */
    interface Factory
}
