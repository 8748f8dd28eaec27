package com.belrorix.camerakit.internal;

public final class DefaultSession extends al2 {
    public DefaultSession() {
        super(SessionMessage.defaultInstance());
    }
}
