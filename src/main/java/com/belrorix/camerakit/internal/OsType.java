/*
 * Enumerates operating system kinds with fixed wire numbers 0 to 6, and each number is also
 * exposed as an int _VALUE constant. UNRECOGNIZED carries -1.
 */
package com.belrorix.camerakit.internal;

public enum OsType implements EnumValueLite {
    OS_TYPE_UNSET(0),
    OS_TYPE_ANDROID(1),
    OS_TYPE_IOS(2),
    OS_TYPE_IPAD_OS(3),
    OS_TYPE_MAC_OS(4),
    OS_TYPE_WINDOWS(5),
    OS_TYPE_LINUX(6),
    UNRECOGNIZED(-1);

    private static final EnumValueMap internalValueMap = new OsTypeValueMap();
    public static final int OS_TYPE_ANDROID_VALUE = 1;
    public static final int OS_TYPE_IOS_VALUE = 2;
    public static final int OS_TYPE_IPAD_OS_VALUE = 3;
    public static final int OS_TYPE_LINUX_VALUE = 6;
    public static final int OS_TYPE_MAC_OS_VALUE = 4;
    public static final int OS_TYPE_UNSET_VALUE = 0;
    public static final int OS_TYPE_WINDOWS_VALUE = 5;
    private final int value;

    @Override
    public final int getNumber() {
        // Known constants return their wire number; for example, OS_TYPE_IOS gives 2 and
        // OS_TYPE_LINUX gives 6. UNRECOGNIZED has no valid number, so it throws instead of
        // returning -1.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    OsType(int i) {
        this.value = i;
    }
}
