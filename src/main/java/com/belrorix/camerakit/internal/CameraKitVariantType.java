/*
 * Enumerates variant kinds, each carrying a fixed wire number that a() returns. Each _VALUE
 * constant repeats its enum's number as a compile-time int; for example,
 * CAMERA_KIT_VARIANT_PUBLIC_VALUE is 2.
 */
package com.belrorix.camerakit.internal;

public enum CameraKitVariantType implements WireEnum {
  CAMERA_KIT_VARIANT_UNKNOWN(0),
  CAMERA_KIT_VARIANT_PARTNER(1),
  CAMERA_KIT_VARIANT_PUBLIC(2),
  UNRECOGNIZED(-1);

  public static final int CAMERA_KIT_VARIANT_UNKNOWN_VALUE = 0;
  public static final int CAMERA_KIT_VARIANT_PARTNER_VALUE = 1;
  public static final int CAMERA_KIT_VARIANT_PUBLIC_VALUE = 2;
  private static final EnumLiteMap internalValueMap = new CameraKitVariantTypeMap();
  private final int value;

  private CameraKitVariantType(int value) {
    this.value = value;
  }

   @Override
   public final int a() {
    // UNRECOGNIZED stores -1, but a() never returns it: for that constant it throws
    // IllegalArgumentException instead.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return value;
  }
}
