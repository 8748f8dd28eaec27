package com.belrorix.camerakit.internal;

/** A device category, named like an enum constant. */
public abstract class DeviceCategory {
    public final String name;
    public final int ordinal;

    public DeviceCategory(String name, int ordinal) {
        this.name = name;
        this.ordinal = ordinal;
    }
}
