package com.belrorix.camerakit.internal;

/** Kotlin's class references without kotlin-reflect: a class's name with the notice Kotlin adds. */
public abstract class KotlinReflection {
    /** Kotlin's reflection factory, present only with kotlin-reflect. */
    static final String FULL_REFLECTION = "kotlin.reflect.jvm.internal.ReflectionFactoryImpl";
    /** Whether kotlin-reflect is on the class path, looked up once. */
    static final boolean AVAILABLE = isAvailable();

    static boolean isAvailable() {
        try {
            Class.forName(FULL_REFLECTION);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static final Object classOf(Class type) throws ClassNotFoundException {
        String name = type.toString();
        String text = AVAILABLE ? name : name + " (Kotlin reflection is not available)";
        return new Object() {
            @Override
            public String toString() {
                return text;
            }
        };
    }
}
