package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * A measurement of the lens core (DefaultMemoryMonitor's and DefaultPerformanceMonitor's shape):
 * apply and execute run it on the core's thread; startMeasurement and createSingle run it there
 * asynchronously between the onStarted and onFinished callbacks (createSingle for a pending
 * operation id); observe streams its timings.
 */
public interface MonitorOperation extends LensCoreOperation {
    Observable observe(long period, TimeUnit timeUnit);

    Object apply(Object input);

    Object execute(OperationInput input);

    Singles startMeasurement(Object input, NoArgCallback onStarted, ArgCallback onFinished);

    Singles createSingle(long operationId, Object input, NoArgCallback onStarted, ArgCallback onFinished);
}
