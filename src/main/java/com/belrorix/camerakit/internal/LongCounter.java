/*
 * Holds one atomic long, starting at zero, that threads can update without extra locking.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicLong;

public final class LongCounter {
    public final AtomicLong count = new AtomicLong();
}
