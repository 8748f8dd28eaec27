/*
 * Lists connectivity kinds with fixed wire numbers 0 to 4, read back through a().
 * CONNECTIVITY_TYPE_UNSET is 0, and each _VALUE constant mirrors its enum's number; for example,
 * CONNECTIVITY_TYPE_BLUETOOTH_VALUE is 4.
 */
package com.belrorix.camerakit.internal;

public enum ConnectivityType
    implements WireEnum {
  CONNECTIVITY_TYPE_UNSET(0),
  CONNECTIVITY_TYPE_WIFI(1),
  CONNECTIVITY_TYPE_MOBILE(2),
  CONNECTIVITY_TYPE_UNREACHABLE(3),
  CONNECTIVITY_TYPE_BLUETOOTH(4),
  /**
   * UNRECOGNIZED is the only constant outside 0 to 4, and its stored -1 is never handed out.
   */
  UNRECOGNIZED(-1);

  public static final int CONNECTIVITY_TYPE_UNSET_VALUE = 0;
  public static final int CONNECTIVITY_TYPE_WIFI_VALUE = 1;
  public static final int CONNECTIVITY_TYPE_MOBILE_VALUE = 2;
  public static final int CONNECTIVITY_TYPE_UNREACHABLE_VALUE = 3;
  public static final int CONNECTIVITY_TYPE_BLUETOOTH_VALUE = 4;
  private static final EnumLiteMap internalValueMap = new ConnectivityTypeMap();
  private final int value;

  private ConnectivityType(int value) {
    this.value = value;
  }

  @Override
  public final int a() {
    // Callers must not ask UNRECOGNIZED for a number, because it throws IllegalArgumentException
    // rather than yielding -1.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return value;
  }
}
