package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;
import java.util.concurrent.Executor;

/** The lens core's work queue (LensCache) under another name; track drops a pending operation. */
public class TaskRunner extends LensCache {
    public TaskRunner(LSCoreManagerWrapper coreManager, Executor executor) {
        super(coreManager, executor);
    }

    public static void track(TaskRunner runner, long id) {
        release(runner, id);
    }
}
