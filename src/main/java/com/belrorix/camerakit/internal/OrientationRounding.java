package com.belrorix.camerakit.internal;

/** OrientationRounding.a rounds an orientation in degrees to the nearest of 0, 90, 180 and 270. */
public abstract class OrientationRounding {
    public static final ItemMapper a = degrees -> (((Integer) degrees + 45) / 90 % 4) * 90;
}
