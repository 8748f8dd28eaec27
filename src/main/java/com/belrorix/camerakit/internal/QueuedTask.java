package com.belrorix.camerakit.internal;

/** A task in a TaskQueue; disposed once removed. */
public class QueuedTask {
    public volatile boolean disposed;
}
