package com.belrorix.camerakit.internal;

/** The dependency graph's checks (DaggerChecks): a is requireProvided. */
public abstract class GraphChecks extends DaggerChecks {
    public static Object a(Object instance) {
        return requireProvided(instance);
    }
}
