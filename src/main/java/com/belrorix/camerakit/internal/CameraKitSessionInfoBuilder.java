package com.belrorix.camerakit.internal;

/** Builds CameraKitSessionInfo messages. */
public final class CameraKitSessionInfoBuilder extends MessageBuilder {
    public CameraKitSessionInfoBuilder() {
        super(CameraKitSessionInfo.getDefaultInstance());
    }
}
