package com.belrorix.camerakit.internal;

/** Gives a stream of scheduling events and the consumer of them. */
public interface SchedulerSource {
    LensStream observable();

    UncheckedConsumer consumer();
}
