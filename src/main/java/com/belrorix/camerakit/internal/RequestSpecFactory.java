package com.belrorix.camerakit.internal;

public final class RequestSpecFactory {
    public static RequestSpec create() {
        return new RequestSpec();
    }
}
