/*
 * Shared device category instance that passes the name SPECTACLES and the value 0 to
 * DeviceCategory.
 */
package com.belrorix.camerakit.internal;

public final class SpectaclesDevice extends DeviceCategory {
    public static final SpectaclesDevice INSTANCE = new SpectaclesDevice();

    public SpectaclesDevice() {
        super("SPECTACLES", 0);
    }
}
