package com.belrorix.camerakit.internal;

public interface VendorUuidSource {
    Object value();

    default Object getUuid() {
        return value();
    }
}
