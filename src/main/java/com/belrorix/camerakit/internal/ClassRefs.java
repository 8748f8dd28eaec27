package com.belrorix.camerakit.internal;

/** Class references. */
public abstract class ClassRefs {
    public static Class of(Class type) {
        return type;
    }
}
