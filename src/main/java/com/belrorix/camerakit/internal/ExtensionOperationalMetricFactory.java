package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.metrics.ExtensionOperationalMetricBinaryEventSource;

/** Makes the extensions' operational metric sources over the session's MetricEvent stream. */
public final class ExtensionOperationalMetricFactory implements ExtensionOperationalMetricBinaryEventSource.Factory {
    public final EventStream stream;

    public ExtensionOperationalMetricFactory(EventStream stream) {
        this.stream = stream;
    }
}
