package com.belrorix.camerakit.internal;

/** A class as Kotlin shows it without kotlin-reflect: its name and a note that reflection is missing. */
public abstract class ClassReflection {
    public static Object classOf(Class type) {
        return new Object() {
            @Override
            public String toString() {
                return type + " (Kotlin reflection is not available)";
            }
        };
    }
}
