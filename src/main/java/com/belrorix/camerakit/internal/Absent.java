package com.belrorix.camerakit.internal;

/** No value (of an optional). */
public final class Absent {
    public static final Absent INSTANCE = new Absent();

    private Absent() {
    }

    @Override
    public String toString() {
        return "Absent";
    }
}
