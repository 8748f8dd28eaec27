package com.belrorix.camerakit.internal;

/** Builds EmptyMessage messages. */
public final class EmptyMessageBuilder extends MessageBuilder {
    public EmptyMessageBuilder() {
        super(EmptyMessage.getDefaultInstance());
    }
}
