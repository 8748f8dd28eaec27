package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public abstract class SourceUtils {
    /** Reads the source to its end within the time; whether it ended in time. */
    public static boolean discard(ByteSource source, int timeout, TimeUnit unit) {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        SourceBuffer skipped = new SourceBuffer();
        while (source.read(skipped, Segment.SIZE) != -1L) {
            skipped.skip(skipped.size);
            if (System.nanoTime() >= deadline) {
                return false;
            }
        }
        return true;
    }
}
