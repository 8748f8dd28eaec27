package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;
import java.util.concurrent.Executor;

/** The lens core's work queue (LensCache) under another name; dispatch posts to it. */
public class LensEngine extends LensCache {
    public LensEngine(LSCoreManagerWrapper coreManager, Executor executor) {
        super(coreManager, executor);
    }

    public final PostedTask dispatch(Object action) {
        return post(action);
    }
}
