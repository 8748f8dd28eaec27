package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;
import java.util.concurrent.Executor;

/** The lens core's work queue (LensCache) under another name. */
public class RequestStore extends LensCache {
    public RequestStore(LSCoreManagerWrapper coreManager, Executor executor) {
        super(coreManager, executor);
    }
}
