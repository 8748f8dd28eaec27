package com.belrorix.camerakit.internal;

/** Builds NetworkInfo2 messages. */
public final class NetworkInfo2Builder extends MessageBuilder {
    public NetworkInfo2Builder() {
        super(NetworkInfo2.getDefaultInstance());
    }
}
