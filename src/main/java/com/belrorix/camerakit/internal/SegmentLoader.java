package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;
import java.util.concurrent.Executor;
import java.util.Map;

/** The lens core's work queue (LensCache) under another name; tasks are its pending operations. */
public class SegmentLoader extends LensCache {
    public SegmentLoader(LSCoreManagerWrapper coreManager, Executor executor) {
        super(coreManager, executor);
    }

    public final Map<Long, Object> tasks = entries;
}
