package com.belrorix.camerakit.internal;

/** Builds NetworkInfoMessage messages. */
public final class NetworkInfoMessageBuilder extends MessageBuilder {
    public NetworkInfoMessageBuilder() {
        super(NetworkInfoMessage.getDefaultInstance());
    }
}
