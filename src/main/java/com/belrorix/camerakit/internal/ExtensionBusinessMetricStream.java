package com.belrorix.camerakit.internal;

/** The extensions' business metric events, as the stream their binary source reads. */
public final class ExtensionBusinessMetricStream {
    public final EventStream stream;

    public ExtensionBusinessMetricStream(EventStream stream) {
        this.stream = stream;
    }
}
