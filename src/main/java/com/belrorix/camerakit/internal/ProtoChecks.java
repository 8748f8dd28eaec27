package com.belrorix.camerakit.internal;

public final class ProtoChecks {
    public static Object checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }
}
