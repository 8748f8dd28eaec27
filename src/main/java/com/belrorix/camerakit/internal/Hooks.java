package com.belrorix.camerakit.internal;

/** Assembly hooks: none is installed, so a source is returned as it is. */
public final class Hooks {
    private Hooks() {
    }

    public static Completables onAssembly(Completables source) {
        return source;
    }
}
