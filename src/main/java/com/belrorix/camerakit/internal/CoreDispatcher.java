package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;
import java.util.concurrent.Executor;

/** The lens core's work queue (LensCache) under another name; flush drops a pending operation. */
public class CoreDispatcher extends LensCache {
    public CoreDispatcher(LSCoreManagerWrapper coreManager, Executor executor) {
        super(coreManager, executor);
    }

    public static void flush(CoreDispatcher dispatcher, long id) {
        release(dispatcher, id);
    }
}
