package com.belrorix.camerakit.internal;

/**
 * An operation on the lens core in DefaultFilterApplicator's shape: an Operation that can also
 * run asynchronously for a pending operation id (createSingle).
 */
public interface FilterOperation extends Operation {
    Singles createSingle(long operationId, Object input, ValueProvider onStarted, InvokableMapper onFinished);
}
