package com.belrorix.camerakit.internal;

public final class RequestFactory2 {
    public static RequestSpec create() {
        return new RequestSpec();
    }
}
