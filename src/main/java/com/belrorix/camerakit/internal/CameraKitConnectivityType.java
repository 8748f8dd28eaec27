/*
 * Enumerates connectivity kinds with fixed wire numbers 0 to 4, and each number is also exposed as
 * an int _VALUE constant. UNRECOGNIZED carries -1 and has no usable number of its own.
 */
package com.belrorix.camerakit.internal;

public enum CameraKitConnectivityType implements EnumValueLite {
    CAMERA_KIT_CONNECTIVITY_TYPE_UNKNOWN(0),
    CAMERA_KIT_CONNECTIVITY_TYPE_WIFI(1),
    CAMERA_KIT_CONNECTIVITY_TYPE_MOBILE(2),
    CAMERA_KIT_CONNECTIVITY_TYPE_UNREACHABLE(3),
    CAMERA_KIT_CONNECTIVITY_TYPE_BLUETOOTH(4),
    UNRECOGNIZED(-1);

    public static final int CAMERA_KIT_CONNECTIVITY_TYPE_BLUETOOTH_VALUE = 4;
    public static final int CAMERA_KIT_CONNECTIVITY_TYPE_MOBILE_VALUE = 2;
    public static final int CAMERA_KIT_CONNECTIVITY_TYPE_UNKNOWN_VALUE = 0;
    public static final int CAMERA_KIT_CONNECTIVITY_TYPE_UNREACHABLE_VALUE = 3;
    public static final int CAMERA_KIT_CONNECTIVITY_TYPE_WIFI_VALUE = 1;
    private static final EnumValueMap internalValueMap = new CameraKitConnectivityTypeValueMap();
    private final int value;

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    CameraKitConnectivityType(int i) {
        this.value = i;
    }
}
