package com.belrorix.camerakit.internal;

/** The lens core's module: the task pool its core instance posts to. */
public final class LensCoreModule {
    public final TaskPool pool;

    public LensCoreModule(TaskPool pool) {
        this.pool = pool;
    }
}
