package com.belrorix.camerakit.internal;

/** Counters of decoder events. */
public interface EventCounters {
}
