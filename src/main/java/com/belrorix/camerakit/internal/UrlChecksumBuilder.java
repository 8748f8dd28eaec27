package com.belrorix.camerakit.internal;

/** Builds UrlChecksumMessage messages. */
public final class UrlChecksumBuilder extends MessageBuilder {
    public UrlChecksumBuilder() {
        super(UrlChecksumMessage.getDefaultInstance());
    }
}
