package com.belrorix.camerakit.internal;

/** Kotlin's class references without kotlin-reflect: a class's name with the notice Kotlin adds. */
public abstract class KotlinReflection {
    /** Kotlin's reflection factory, present only with kotlin-reflect. */
    static final String FULL_REFLECTION = "kotlin.reflect.jvm.internal.ReflectionFactoryImpl";

    public static final Object classOf(Class type) throws ClassNotFoundException {
        boolean available;
        try {
            Class.forName(FULL_REFLECTION);
            available = true;
        } catch (ClassNotFoundException e) {
            available = false;
        }
        String name = type.toString();
        String text = available ? name : name + " (Kotlin reflection is not available)";
        return new Object() {
            @Override
            public String toString() {
                return text;
            }
        };
    }
}
