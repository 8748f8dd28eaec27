package com.belrorix.camerakit.internal;

/** This device's spec. */
public final class DeviceSpec {
    public static final DeviceSpec INSTANCE = new DeviceSpec();
}
