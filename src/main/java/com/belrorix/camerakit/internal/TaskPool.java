package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;
import java.util.concurrent.Executor;

/** The lens core's work queue (LensCache) under another name; await drops a pending operation. */
public class TaskPool extends LensCache {
    public TaskPool(LSCoreManagerWrapper coreManager, Executor executor) {
        super(coreManager, executor);
    }

    public static void await(TaskPool pool, long id) {
        release(pool, id);
    }
}
