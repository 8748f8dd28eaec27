package com.belrorix.camerakit.internal;

/** Builds ShareEventMessage messages. */
public final class ShareEventBuilder extends al2 {
    public ShareEventBuilder() {
        super(ShareEventMessage.getDefaultInstance());
    }
}
