package com.belrorix.camerakit.internal;

public final class PendingStatus implements ComponentStatus {
    public static final PendingStatus INSTANCE = new PendingStatus();
}
