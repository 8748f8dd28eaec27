package com.belrorix.camerakit.internal;

/** Takes the SDK's events and metrics to report them. */
public interface EventReporter {
    void report(Object event);
}
