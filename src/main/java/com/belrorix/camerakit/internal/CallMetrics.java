package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.LongAdder;

/** Counts of calls that closed OK and that failed. */
public final class CallMetrics {
    public final LongAdder successCount = new LongAdder();
    public final LongAdder failureCount = new LongAdder();
}
