package com.belrorix.camerakit.internal;

/** Reports an event (a metric, a business event, a profiler event). */
public interface EventReporter {
    void report(Object event);
}
