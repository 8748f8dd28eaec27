package com.belrorix.camerakit.internal;

/** Builds ScanEventMessage messages. */
public final class ScanEventMessageBuilder extends MessageBuilder {
    public ScanEventMessageBuilder() {
        super(ScanEventMessage.getDefaultInstance());
    }
}
