package com.belrorix.camerakit.internal;

/** Builds ShareEventMessage messages. */
public final class ShareEventBuilder extends MessageBuilder {
    public ShareEventBuilder() {
        super(ShareEventMessage.getDefaultInstance());
    }
}
