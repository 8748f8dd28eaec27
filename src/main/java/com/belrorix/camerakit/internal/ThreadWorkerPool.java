/*
 * Holds a fixed array of size workers, each made from the given ThreadFactory when the pool is
 * built; a negative size throws NegativeArraySizeException.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.ThreadFactory;

public final class ThreadWorkerPool {
    public final int size;
    public final PoolWorker[] workers;
    public long counter;

    public ThreadWorkerPool(int size, ThreadFactory factory) {
        this.size = size;
        this.workers = new PoolWorker[size];
        for (int index = 0; index < size; index++) {
            this.workers[index] = new PoolWorker(factory);
        }
    }
}
