package com.belrorix.camerakit.internal;

/** Where a task was submitted from (kept with the task for diagnostics). */
public final class Callsite {
    public final String name;

    public Callsite(String name) {
        this.name = name;
    }
}
