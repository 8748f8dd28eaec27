package com.belrorix.camerakit.internal;

public final class ReadyStatus implements ComponentStatus {
    public static final ReadyStatus INSTANCE = new ReadyStatus();
}
