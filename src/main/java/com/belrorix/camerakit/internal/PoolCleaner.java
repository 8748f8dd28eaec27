package com.belrorix.camerakit.internal;

/** Cleans a pool: cleanup(now) gives the nanoseconds to wait before the next run, -1 to stop. */
public interface PoolCleaner {
    long cleanup(long now);
}
