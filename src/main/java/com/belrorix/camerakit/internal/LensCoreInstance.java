package com.belrorix.camerakit.internal;

/** A lens core over a task pool. */
public final class LensCoreInstance {
    public final TaskPool pool;

    public LensCoreInstance(TaskPool pool) {
        this.pool = pool;
    }
}
