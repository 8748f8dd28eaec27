package com.belrorix.camerakit.internal;

/** A business metric event of an extension, in the binary form the extension gave. */
public final class ExtensionBusinessMetricEvent {
    public final byte[] data;

    public ExtensionBusinessMetricEvent(byte[] data) {
        this.data = data;
    }
}
