package com.belrorix.camerakit.internal;

/** Builds CaptureEventMessage messages. */
public final class DefaultLensConfig extends MessageBuilder {
    public DefaultLensConfig() {
        super(CaptureEventMessage.getDefaultInstance());
    }
}
