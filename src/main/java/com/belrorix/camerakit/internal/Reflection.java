package com.belrorix.camerakit.internal;

/** Kotlin's class references without kotlin-reflect: the reference prints as Kotlin's does. */
public abstract class Reflection {
    public static Object getOrCreateKotlinClass(Class type) {
        return new Object() {
            @Override
            public String toString() {
                return (type.isInterface() ? "interface " : "class ") + type.getName() + " (Kotlin reflection is not available)";
            }
        };
    }
}
