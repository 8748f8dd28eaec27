package com.belrorix.camerakit.internal;

/** wb1.a rounds an orientation in degrees to the nearest of 0, 90, 180 and 270. */
public abstract class wb1 {
    public static final ij2 a = degrees -> (((Integer) degrees + 45) / 90 % 4) * 90;
}
