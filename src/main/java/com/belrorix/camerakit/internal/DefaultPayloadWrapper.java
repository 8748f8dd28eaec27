package com.belrorix.camerakit.internal;

public final class DefaultPayloadWrapper extends al2 {
    public DefaultPayloadWrapper() {
        super(PayloadMessage.n());
    }
}
