package com.belrorix.camerakit.internal;

public abstract class StatusErrors {
    public static Throwable defaultError() {
        return new IllegalStateException("Component failed");
    }
}
