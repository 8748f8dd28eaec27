package com.belrorix.camerakit.internal;

/** A clockwise rotation by a number of degrees, kept in 0..359; NORMAL is none. */
public final class Rotation {
    public static final Rotation NORMAL = new Rotation(0);

    public final int degrees;

    public Rotation(int degrees) {
        this.degrees = ((degrees % 360) + 360) % 360;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Rotation && ((Rotation) other).degrees == degrees;
    }

    @Override
    public int hashCode() {
        return degrees;
    }
}
