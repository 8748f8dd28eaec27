package com.belrorix.camerakit.internal;

/** Builds EmptyProto messages. */
public final class EmptyProtoBuilder extends MessageBuilder {
    public EmptyProtoBuilder() {
        super(EmptyProto.getDefaultInstance());
    }
}
