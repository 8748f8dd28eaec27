/*
 * Flattens each incoming TaskStream of workers with the default function, then merges the result
 * into one completable using the configured concurrency.
 */
package com.belrorix.camerakit.internal;

public final class WorkerCountMapper extends BaseLambda implements UnaryFunction {
    public final int concurrency;

    public WorkerCountMapper(int concurrency) {
        super(1);
        this.concurrency = concurrency;
    }

    @Override
    public final Object invoke(Object value) {
        TaskStream workers = (TaskStream)value;
        ArgChecks.checkNotNull(workers, "workers");
        // The same buffer size is used for both flatMap limits.
        int bufferSize = TaskStream.BUFFER_SIZE;
        return Completables.merge(TaskStream.fromSource((StreamSource)workers).flatMap(CommonFunctions.DEFAULT_FUNCTION, bufferSize, bufferSize), this.concurrency);
    }
}
