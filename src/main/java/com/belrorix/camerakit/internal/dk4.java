package com.belrorix.camerakit.internal;

/** DaggerChecks under its short name: a is requireProvided. */
public abstract class dk4 extends DaggerChecks {
    public static Object a(Object instance) {
        return requireProvided(instance);
    }
}
