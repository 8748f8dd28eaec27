package com.belrorix.camerakit.internal;

/**
 * Holds the platform tracking extension in use (set by DefaultTracker); once closed, ensureOpen
 * refuses further use.
 */
public final class PlatformTracker {
    public volatile TrackingExtension extension;
    public volatile boolean closed;

    public static void ensureOpen(PlatformTracker tracker) {
        if (tracker.closed) {
            throw new IllegalStateException("PlatformTracker is closed");
        }
    }

    @Override
    public String toString() {
        return "PlatformTracker(extension=" + extension + ")";
    }
}
