package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * An operation on the lens core in DefaultMetadataTracker's shape: apply runs it on the core's thread;
 * createSingle runs it there asynchronously between the onStarted and onFinished callbacks (the
 * long one for a pending operation id); useLensMetadata streams its timings.
 */
public interface MetadataTracker extends LensCoreOperation {
    LensStream useLensMetadata(long timeout, TimeUnit timeUnit);

    Object apply(Object input);

    Object apply(TrackedInput input);

    LensSingle createSingle(Object input, ValueProvider onStarted, FinishCallback onFinished);

    LensSingle createSingle(long operationId, Object input, ValueProvider onStarted, FinishCallback onFinished);
}
