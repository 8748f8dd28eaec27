/*
 * Repeatedly asks the PoolCleaner to clean up and then waits on its monitor for the returned
 * number of nanoseconds, stopping when cleanup returns -1.
 */
package com.belrorix.camerakit.internal;

public final class WaitLoopRunnable implements Runnable {

    public final PoolCleaner timer;

    public WaitLoopRunnable(PoolCleaner timer) {
        this.timer = timer;
    }

    @Override
    public final void run() {
        while (true) {
            long waitTime = timer.cleanup(System.nanoTime());
            if (waitTime == -1L) {
                return;
            }
            // A zero wait time goes straight into the next cleanup without waiting.
            if (waitTime > 0L) {
                // Splits nanoseconds into the millis and leftover nanos that Object.wait takes;
                // for example 2500000 ns becomes 2 ms plus 500000 ns.
                final long millis = waitTime / 1000000L;
                waitTime -= millis * 1000000L;

                PoolCleaner timer = this.timer;
                synchronized (timer) {
                    try {
                        // An interrupt or notify only ends the wait early; the loop then calls
                        // cleanup again.
                        this.timer.wait(millis, (int) waitTime);
                    } catch (InterruptedException ex) {
                        // ignored
                    }
                }
            }
        }
    }
}
